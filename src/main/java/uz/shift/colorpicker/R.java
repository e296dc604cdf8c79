package uz.shift.colorpicker;

public final class R {

    public static final class attr {
        public static final int colors = 0x7f0400ca;
        public static final int orientation = 0x7f0401d1;
        public static final int selectedColorIndex = 0x7f04021b;
    }

    public static final class id {
        public static final int horizontal = 0x7f0900e6;
        public static final int vertical = 0x7f090220;
    }

    public static final class styleable {
        public static final int[] LineColorPicker = {attr.colors, attr.orientation, attr.selectedColorIndex};
        public static final int LineColorPicker_colors = 0;
        public static final int LineColorPicker_orientation = 1;
        public static final int LineColorPicker_selectedColorIndex = 2;
    }
}

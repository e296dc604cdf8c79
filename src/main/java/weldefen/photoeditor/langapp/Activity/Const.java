package weldefen.photoeditor.langapp.Activity;

/**
 * App switches.
 */
public class Const {
    /**
     * Whether the screens set up their ads.
     */
    public static boolean isShow = true;
}

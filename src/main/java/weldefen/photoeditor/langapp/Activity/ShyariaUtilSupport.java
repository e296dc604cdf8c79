package weldefen.photoeditor.langapp.Activity;

/**
 * State shared by the editor and the text editors.
 */
public class ShyariaUtilSupport {
    /**
     * The text the last text editor returned.
     */
    public static String txt_fromtexteditor = "";
    public static String quots = "";
    /**
     * Asset fonts of the editor's font dialog; font indexes it.
     */
    public static String[] fontFromAsset = {"font/style1.ttf", "font/style2.ttf", "font/style3.ttf", "font/style4.ttf",
            "font/style5.ttf", "font/style6.ttf", "font/style7.ttf", "font/style8.ttf"};
    public static int font = 0;
    public static boolean isnormal = true, isunderline, isbold, isitalic;
    public static boolean isimagesaved;
}

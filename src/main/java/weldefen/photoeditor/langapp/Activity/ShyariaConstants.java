/*
 * Mutable static strings shared across screens; the text editor starts from quote_default.
 */
package weldefen.photoeditor.langapp.Activity;

public class ShyariaConstants {
    public  static String str = "";
    public  static String quote_default ="";
    public  static String add_name = "ADD_NAME", text_font = "TEXT_FONT", add_bg = "ADD_BG", text_color = "TEXT_COLOR";
}

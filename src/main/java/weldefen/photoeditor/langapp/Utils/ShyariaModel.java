package weldefen.photoeditor.langapp.Utils;

/**
 * One row of the font dialog.
 */
public class ShyariaModel {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

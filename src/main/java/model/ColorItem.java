package model;

/**
 * One colour of the text colour grid, as a "#RRGGBB" code.
 */
public class ColorItem {
    public String colorCode;

    public ColorItem(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getColor() {
        return colorCode;
    }
}

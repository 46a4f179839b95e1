/*
 * Mutable wrapper around one string whose setter returns the holder so calls can be chained.
 */
package app.citypicker;

public class TextHolder {
    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public TextHolder setText(String text) {
        this.text = text;
        return this;
    }
}

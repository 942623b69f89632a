package unnamed;

/** A key's colours: its background, and a darker one while pressed or selected. */
public enum KeyStyle {
    Digit(0xFF424242, 0xFF212121),
    Operator(0xFF1565C0, 0xFF0D47A1),
    Function(0xFF616161, 0xFF303030),
    Extra(0xFF6A1B9A, 0xFF4A148C),
    Equals(0xFFE65100, 0xFFBF360C);

    public final int color;
    public final int pressedColor;

    KeyStyle(int color, int pressedColor) {
        this.color = color;
        this.pressedColor = pressedColor;
    }
}

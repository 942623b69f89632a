/*
 * Builds keypad keys that insert one fixed token when clicked, passing the Button work to
 * KeyComposables.key.
 */
package unnamed;

/** Keys whose action inserts one token, remembered across recompositions as OperatorKeys does. */
public final class CalculatorKeys {
    public static void operatorKey(KeyRowScope row, CalculatorViewModel owner, Operator op, String label, int descId,
            ComposerState composer, int flags) {
        // The enum value itself is the inserted token; descId selects the spoken description.
        KeyComposables.key(label, remember(owner, op, composer), KeyComposables.cellModifier(row), KeyStyle.Operator,
                CalcUtils.localizedString(descId, composer), false, 0L, composer, flags, 0);
    }

    public static void digitKey(KeyRowScope row, CalculatorViewModel owner, char ch, boolean active,
            ComposerState composer, int flags, int defaults) {
        // The digit is both the label and the description; active shows the key as selected.
        String text = String.valueOf(ch);
        KeyComposables.key(text, remember(owner, new DigitToken(ch), composer), KeyComposables.cellModifier(row),
                KeyStyle.Digit, text, active, 0L, composer, flags, defaults);
    }

    private static KeyCallback remember(CalculatorViewModel owner, Token token, ComposerState composer) {
        // A fresh kind-0 KeyAction is made only when the owner changed or nothing is remembered
        // yet; otherwise the stored action is reused, so it always routes through the current
        // owner.
        boolean ownerChanged = composer.changedInstance(owner);
        Object action = composer.rememberedValue();
        if (ownerChanged || action == EmptyMarker.empty) {
            action = new KeyAction(owner, 0, token);
            composer.updateRememberedValue(action);
        }
        return (KeyCallback) action;
    }
}

/*
 * Binds a key click to the view model. Equals calls evaluate directly; every other kind hands this
 * object to applyAction, which calls invoke with the CalcSession to edit.
 */
package unnamed;

import kotlin.Unit;

/**
 * A key's action. Kind 7 clears, 8 inserts mod, 9 is the parentheses key, 10 evaluates, 12 inserts
 * plus, 24 inserts NOT; kind 0 inserts the given token. Edits go through the owner's applyAction so
 * the display and the saved session follow.
 */
public final class KeyAction implements KeyCallback, Function {
    public final CalculatorViewModel owner;
    public final int kind;
    public final Token token;

    public KeyAction(CalculatorViewModel owner, int kind, Token token) {
        this.owner = owner;
        this.kind = kind;
        this.token = token;
    }

    public KeyAction(CalculatorViewModel owner, int kind) {
        this(owner, kind, null);
    }

    @Override
    public void onClick() {
        // Kind 10 never reaches invoke, which has no case for it.
        if (kind == 10) {
            owner.evaluate();
        } else {
            owner.applyAction(this);
        }
    }

    @Override
    public Object invoke(Object arg) {
        // The argument must be the session being edited.
        CalcSession session = (CalcSession) arg;
        switch (kind) {
            case 7:
                session.clear();
                break;
            case 8:
                session.insert(Operator.Mod);
                break;
            case 9:
                session.parenthesis();
                break;
            case 12:
                session.insert(Operator.Plus);
                break;
            case 24:
                session.insert(PrefixOperator.Not);
                break;
            default:
                // Kind 0, and any other unlisted kind, inserts token at the cursor.
                session.insert(token);
        }
        // Returns Unit because Function callers expect a value.
        return Unit.INSTANCE;
    }
}

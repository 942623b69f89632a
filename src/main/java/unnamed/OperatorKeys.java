/*
 * Renders one row of calculator keys inside a key-row scope, and kind chooses the row. Kind 0
 * gives the bitwise row AND, OR, XOR, NOT, << and >>, and any other value gives AC, mod, ( ), 0, =
 * and +. Each action key keeps its callback in a remembered slot, which is rebuilt only when the
 * owner instance changes or the slot is empty. The whole row is skipped when the composer reports
 * there is nothing to redo.
 */
package unnamed;

import com.sageloch.abacus.R;
import kotlin.Unit;

public final class OperatorKeys implements ScopeOwner {
   /**
    * Selects the row; any value other than 0 renders the clear-and-equals row.
    */
   public final int kind;
   public final CalculatorViewModel owner;
   /**
    * Passed as the size argument of the NOT and mod keys, the same argument where AC and ( ) pass
    * TextUnits.sp(20).
    */
   public final long modifiers;

   public OperatorKeys(CalculatorViewModel owner, long modifiers, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.modifiers = modifiers;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      KeyRowScope rowScope = (KeyRowScope) scope;
      switch (kind) {
         case 0: {
            ComposerState composer = (ComposerState) composerArg;
            int changed = (Integer) changedArg;
            // When neither bit 1 nor bit 2 of changed is set, the scope's change state is computed
            // and recorded as 4 if it changed or 2 if it did not.
            if ((changed & 6) == 0) {
               changed |= composer.changed(rowScope) ? 4 : 2;
            }

            // The row is emitted only when the composer allows it; otherwise the composer skips to
            // the end of the group.
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               // Keeps the scope's change bits from changed and adds the constant bits 0xdc0 for
               // each operator key.
               int keyFlags = changed & 0xe | 0xdc0;
               CalculatorViewModel owner = this.owner;
               CalculatorKeys.operatorKey(rowScope, owner, Operator.And, "AND", R.string.key_and, composer, keyFlags);
               CalculatorKeys.operatorKey(rowScope, owner, Operator.Or, "OR", R.string.key_or, composer, keyFlags);
               CalculatorKeys.operatorKey(rowScope, owner, Operator.Xor, "XOR", R.string.key_xor, composer, keyFlags);
               // The NOT callback is created once and reused. When the owner is a new instance, a
               // fresh KeyAction replaces the cached callback, so the key does not keep calling
               // the old model.
               boolean ownerChanged = composer.changedInstance(owner);
               Object action = composer.rememberedValue();
               if (ownerChanged || action == EmptyMarker.empty) {
                  action = new KeyAction(owner, 24);
                  composer.updateRememberedValue(action);
               }

               KeyCallback callback = (KeyCallback) action;
               ModifierChain modifier = KeyComposables.cellModifier(rowScope);
               String label = CalcUtils.localizedString(R.string.key_not, composer);
               KeyComposables.key("NOT", callback, modifier, KeyStyle.Extra, label, false, this.modifiers, composer, 12585990, 352);
               CalculatorKeys.operatorKey(rowScope, owner, Operator.Shl, "<<", R.string.key_shl, composer, keyFlags);
               CalculatorKeys.operatorKey(rowScope, owner, Operator.Shr, ">>", R.string.key_shr, composer, keyFlags);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            ComposerState composer = (ComposerState) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 6) == 0) {
               changed |= composer.changed(rowScope) ? 4 : 2;
            }

            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               CalculatorViewModel owner = this.owner;
               // Remembered slots are read in call order. Each of the five action keys below
               // therefore reads its own slot in turn, and reordering these calls would give a key
               // another key's cached callback.
               boolean clearChanged = composer.changedInstance(owner);
               Object clearAction = composer.rememberedValue();
               if (clearChanged || clearAction == EmptyMarker.empty) {
                  clearAction = new KeyAction(owner, 7);
                  composer.updateRememberedValue(clearAction);
               }

               KeyCallback clearCallback = (KeyCallback) clearAction;
               ModifierChain clearModifier = KeyComposables.cellModifier(rowScope);
               String clearLabel = CalcUtils.localizedString(R.string.key_clear, composer);
               long clearSize = TextUnits.sp(20);
               KeyComposables.key("AC", clearCallback, clearModifier, KeyStyle.Function, clearLabel, false, clearSize, composer, 12585990, 352);
               boolean modChanged = composer.changedInstance(owner);
               Object modAction = composer.rememberedValue();
               if (modChanged || modAction == EmptyMarker.empty) {
                  modAction = new KeyAction(owner, 8);
                  composer.updateRememberedValue(modAction);
               }

               KeyComposables.key("mod", (KeyCallback) modAction, KeyComposables.cellModifier(rowScope), KeyStyle.Function,
                       CalcUtils.localizedString(R.string.key_mod, composer), false, this.modifiers, composer, 12585990, 352);
               boolean parensChanged = composer.changedInstance(owner);
               Object parensAction = composer.rememberedValue();
               if (parensChanged || parensAction == EmptyMarker.empty) {
                  parensAction = new KeyAction(owner, 9);
                  composer.updateRememberedValue(parensAction);
               }

               KeyComposables.key("( )", (KeyCallback) parensAction, KeyComposables.cellModifier(rowScope), KeyStyle.Function,
                       CalcUtils.localizedString(R.string.key_parens, composer), false, TextUnits.sp(20), composer,
                       12585990, 352);
               // The 0 key is built by CalculatorKeys.digitKey, which receives the scope's change
               // bits combined with the constant bits 0x1c0.
               CalculatorKeys.digitKey(rowScope, owner, '0', false, composer, changed & 0xe | 0x1c0, 4);
               boolean equalsChanged = composer.changedInstance(owner);
               Object equalsAction = composer.rememberedValue();
               if (equalsChanged || equalsAction == EmptyMarker.empty) {
                  equalsAction = new KeyAction(owner, 10);
                  composer.updateRememberedValue(equalsAction);
               }

               KeyCallback equalsCallback = (KeyCallback) equalsAction;
               ModifierChain equalsModifier = KeyComposables.cellModifier(rowScope);
               String equalsLabel = CalcUtils.localizedString(R.string.key_equals, composer);
               // The = and + keys pass 0L as their size, unlike the function keys above.
               KeyComposables.key("=", equalsCallback, equalsModifier, KeyStyle.Equals, equalsLabel, false, 0L, composer, 3078, 480);
               boolean plusChanged = composer.changedInstance(owner);
               Object plusAction = composer.rememberedValue();
               if (plusChanged || plusAction == EmptyMarker.empty) {
                  plusAction = new KeyAction(owner, 12);
                  composer.updateRememberedValue(plusAction);
               }

               KeyCallback plusCallback = (KeyCallback) plusAction;
               ModifierChain plusModifier = KeyComposables.cellModifier(rowScope);
               String plusLabel = CalcUtils.localizedString(R.string.key_plus, composer);
               KeyComposables.key("+", plusCallback, plusModifier, KeyStyle.Operator, plusLabel, false, 0L, composer, 3078, 480);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}

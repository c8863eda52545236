/*
 * Listens for one digit position of a NumberRollGroup and reacts to its number changes.
 */
package cn.elreza.widgets;

public final class RollDigitListener implements OnNumberChangedListener {

    private int digit;

    final NumberRollGroup group;

    public RollDigitListener(NumberRollGroup numberRollGroup, int digit) {
        this.group = numberRollGroup;
        this.digit = digit;
    }

    @Override
    public final void onNumberChanged(int number) {
        int digit = this.digit;
        NumberRollGroup numberRollGroup = this.group;
        // Position 5 calls carryOver on every change, and any position whose number reaches 0
        // calls updateDigit with that position.
        if (digit == 5) {
            NumberRollGroup.carryOver(numberRollGroup);
        }
        if (number == 0) {
            NumberRollGroup.updateDigit(numberRollGroup, digit);
        }
    }
}

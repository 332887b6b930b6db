package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Would pass every checked-state change on to the chip's internal listener (q); material 1.2.1
 * keeps that listener private with no getter, so nothing is forwarded here.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = null; // Chip keeps this listener (onCheckedChangeListenerInternal) private in material 1.2.1, with no getter
        // Nothing is forwarded while q is null.
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}

package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

/**
 * Passes every checked-state change on to the chip's internal listener (the one a ChipGroup sets);
 * material 1.2.1 keeps that listener private with no getter, so it is read by reflection.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener;
        try {
            Field internal = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            internal.setAccessible(true);
            listener = (CompoundButton.OnCheckedChangeListener) internal.get(this.chip);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Nothing is forwarded while the listener is null.
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}

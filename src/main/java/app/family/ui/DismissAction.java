package app.family.ui;

import androidx.compose.runtime.MutableState;

import app.ui.screens.BottomBarComposables;

public final class DismissAction implements v4.a_2 {
    // Selects which branch runs; both close the dialog and clear the state.
    public final int kind;
    public final MutableState dialogOpen;
    public final MutableState text;

    public DismissAction(MutableState dialogOpen, MutableState text, int kind) {
        this.kind = kind;
        this.dialogOpen = dialogOpen;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The dialog is closed first and the text reset second, whatever the kind value.
                BottomBarComposables.setDialogOpen(this.dialogOpen, false);
                this.text.setValue(null);
                break;
            default:
                BottomBarComposables.setDialogOpen(this.dialogOpen, false);
                this.text.setValue(null);
                break;
        }
        return i4.z_2.a;
    }
}

/*
 * Links a text field's client value and Navigator to an InputNode. It also keeps the latest layout
 * coordinates in snapshot state, which starts as null.
 */
package app.auth2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import textfield.ApiClient2;

import app.ui.text.Navigator;

public final class TextFieldModifierNode extends m1.p_2 implements k2.l_2, k2.p_2, k2.m_2 {
    public InputNode inputNode;
    public final ParcelableSnapshotMutableState latestCoordinates;
    public Navigator layoutResult;
    public ApiClient2 value;

    public TextFieldModifierNode(InputNode textInputService, ApiClient2 textFieldValue, Navigator textLayoutResult) {
        this.inputNode = textInputService;
        this.value = textFieldValue;
        this.layoutResult = textLayoutResult;
        this.latestCoordinates = a1.e_2.Q(null, a1.y0_2.w);
    }

    @Override
    public final void q0() {
        // q0 throws if the InputNode already holds a modifier node, so two nodes cannot be
        // registered on one InputNode at the same time.
        InputNode inputNode = this.inputNode;
        if (inputNode.textInputModifierNode != null) {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
        inputNode.textInputModifierNode = this;
    }

    @Override
    public final void r0() {
        this.inputNode.releaseModifierNode(this);
    }

    @Override
    public final void w(k2.y0_2 coordinates) {
        // Each call replaces the stored coordinates, so readers of the state see only the most
        // recent ones.
        this.latestCoordinates.setValue(coordinates);
    }
}

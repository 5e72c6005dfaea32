/*
 * Shows a modal error dialog built from a title, an error code, a detail text and a confirm label.
 * Callers set these through the setters before the dialog is first shown, because onCreate copies
 * them into the views only once. onCreate inflates the layout, looks up the views, copies each
 * non-null value, then wires the confirm button to ConfirmClickListener, which calls listener.
 * Setter calls made after creation change only the fields, not what is on screen.
 */
package android.ccb.llbt.sdklibrary.dialog;

import android.app.Dialog;
import com.selberen.esl.R;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

public class MessageDialog extends Dialog {
    private String title;
    private String errorCode;
    private String detail;
    private String yesText;
    private String noText;

    private Button yesButton;
    private Button noButton;

    private TextView titleView;
    private TextView errorCodeView;
    private TextView detailView;

    public interface OnYesClickListener {
        void onClick();
    }

    /**
     * Package-private so ConfirmClickListener can read it on each click; null means a click does
     * nothing.
     */
    OnYesClickListener listener;

    public MessageDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    private void fillViews() {
        // A null field leaves the layout's own text in that view.
        if (title != null) {
            titleView.setText(title);
        }

        if (errorCode != null) {
            // Example: errorCode "404" displays as "ErrorCode:404".
            errorCodeView.setText("ErrorCode:" + errorCode);
        }

        if (detail != null) {
            detailView.setText(detail);
        }

        if (yesText != null) {
            yesButton.setText(yesText);
        }

        if (noText != null) {
            noButton.setText(noText);
        }
    }

    private void bindListeners() {
        yesButton.setOnClickListener(new ConfirmClickListener(this));
    }

    private void findViews() {
        yesButton = (Button) findViewById(R.id.yes);
        titleView = (TextView) findViewById(R.id.tittle);
        errorCodeView = (TextView) findViewById(R.id.message1);
        detailView = (TextView) findViewById(R.id.message2);
    }

    /**
     * Only stores the text; it reaches titleView when onCreate runs fillViews.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setYesAction(String yesText, OnYesClickListener listener) {
        // A null label keeps the earlier label, but the listener is always replaced, even by null.
        if (yesText != null) {
            this.yesText = yesText;
        }
        this.listener = listener;
    }

    public void setErrorInfo(String errorCode, String detail) {
        this.errorCode = errorCode;
        this.detail = detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.http_dialog_layout);
        // Touching outside the dialog will not dismiss it.
        setCanceledOnTouchOutside(false);
        // findViews must run first, since fillViews and bindListeners dereference the view fields
        // it assigns.
        findViews();
        fillViews();
        bindListeners();
    }
}

// SMS billing stand-in: billing is not rebuilt; start() shows the sending state and then always answers unpaid (onFailed), nothing is granted.
package unnamed;

/**
 * Stand-in for the SMS billing client. The state is 0 while idle and 1 while sending; after a
 * short sending state every start() ends in onFailed(). onSent() is never called here.
 */
public abstract class SmsSender extends WidgetGroup {

    protected boolean smsEnabled;
    private String phoneNumber;
    private String messageText;
    private int state;
    private int ticks;

    public SmsSender(String phoneNumber, String messageText) {
        this.phoneNumber = phoneNumber;
        this.messageText = messageText;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public final int getState() {
        return state;
    }

    /**
     * Enters the sending state; onUpdate then answers unpaid.
     */
    public final void start() {
        if (state == 0) {
            state = 1;
            ticks = 0;
        }
    }

    protected void onUpdate() {
        if (state == 1 && ++ticks > 10) {
            state = 0;
            onFailed();
        }
    }

    public void paint(TranslatedGraphics g) {
        super.paint(g);
        if (state == 1) {
            if (ticks < 2) {
                renderPending(g);
            } else {
                renderSending(g);
            }
        }
    }

    public abstract void renderPending(TranslatedGraphics g);

    public abstract void renderSending(TranslatedGraphics g);

    protected abstract void onSent();

    protected abstract void onFailed();
}

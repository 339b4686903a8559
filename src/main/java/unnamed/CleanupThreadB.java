/*
 * Runs on its own thread to switch the popup to its second menu: both menus leave the item list,
 * and the second is laid out, re-added and given focus before the screen repaints.
 */
package unnamed;

/**
 * Shows the popup's second menu and moves focus to it.
 */
final class CleanupThreadB extends Thread {

    private Popup popup;

    CleanupThreadB(Popup popup) {
        this.popup = popup;
    }

    public final void run() {
        Popup.prepareSecond(popup);
        popup.items.removeElement(popup.firstMenu);
        if (popup.secondMenu != null) {
            popup.items.removeElement(popup.secondMenu);
        }
        popup.layoutSecond();
        popup.addItem(popup.secondMenu);
        popup.secondMenu.focused = true;
        if (popup.firstMenu != null) {
            popup.firstMenu.focused = false;
        }
        popup.secondMenu.resetSelection();
        Game.repaintScreen();
    }
}

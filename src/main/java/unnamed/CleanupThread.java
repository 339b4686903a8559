package unnamed;

/**
 * Puts the popup's first menu back in place and takes focus from the second one.
 */
final class CleanupThread extends Thread {

    private Popup popup;

    CleanupThread(Popup popup) {
        this.popup = popup;
    }

    public final void run() {
        Popup.prepareFirst(popup);
        // Both menus are removed before the relayout. firstMenu is then added back at the end, and
        // secondMenu is left out.
        popup.items.removeElement(popup.firstMenu);
        popup.items.removeElement(popup.secondMenu);
        popup.layoutFirst();
        popup.addItem(popup.firstMenu);
        // secondMenu may be null here.
        if (popup.secondMenu != null) {
            popup.secondMenu.focused = false;
        }
        Game.repaintScreen();
    }
}

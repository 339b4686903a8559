package unnamed;

/**
 * The menu of one key and value row, built by MenuScreen.addRow.
 */
public class ItemMenu extends Menu {
}

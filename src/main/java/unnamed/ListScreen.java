package unnamed;

/**
 * A Menu entry that holds a Panel of its own.
 */
public abstract class ListScreen extends Component {

    public Panel panel;
}

// Stand-in for JDAddressSelector (chihane.jdaddressselector): one county of the address tree.
package chihane.jdaddressselector.model;

public class County {
    public int id;
    public String name;

    public County() {
    }

    public County(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The selector lists items by this text. */
    @Override
    public String toString() {
        return name;
    }
}

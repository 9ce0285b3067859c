// Stand-in for JDAddressSelector (chihane.jdaddressselector): one province of the address tree.
package chihane.jdaddressselector.model;

public class Province {
    public int id;
    public String name;

    public Province() {
    }

    public Province(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The selector lists items by this text. */
    @Override
    public String toString() {
        return name;
    }
}

// Stand-in for JDAddressSelector (chihane.jdaddressselector): one city of the address tree.
package chihane.jdaddressselector.model;

public class City {
    public int id;
    public String name;

    public City() {
    }

    public City(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The selector lists items by this text. */
    @Override
    public String toString() {
        return name;
    }
}

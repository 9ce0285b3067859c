// Stand-in for JDAddressSelector (chihane.jdaddressselector): receives the picked address.
package chihane.jdaddressselector;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;

public interface OnAddressSelectedListener {
    /** city and county are null when that level had no entries. */
    void onAddressSelected(Province province, City city, County county);
}

/*
 * Serves the address selector by asking the server, through UserModel.getAreaList, for the
 * children of a parent id and turning each Area into the selector's Province, City or County
 * model. All three levels go through load, which differs only in the Maker passed as a constructor
 * reference. Results reach the selector only through the receiver's send call inside the response
 * callback.
 */
package com.obritor.wenduji.widget;

import android.content.Context;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;

import com.obritor.wenduji.http.ResponseCallback;
import com.obritor.wenduji.modle.UserModel;
import com.obritor.wenduji.modle.bean.Area;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds AddressSelector from the server's area list: provinces under parent id 0, then the
 * children of the picked id. A failed request sends nothing, so the list stays as it was.
 */
public class MyAddressProvider implements AddressProvider {

    private final UserModel mUserModel;

    public MyAddressProvider(Context context) {
        mUserModel = new UserModel(context);
    }

    @Override
    public void provideProvinces(AddressReceiver<Province> addressReceiver) {
        load(0, addressReceiver, Province::new);
    }

    @Override
    public void provideCitiesWith(int provinceId, AddressReceiver<City> addressReceiver) {
        load(provinceId, addressReceiver, City::new);
    }

    @Override
    public void provideCountiesWith(int cityId, AddressReceiver<County> addressReceiver) {
        load(cityId, addressReceiver, County::new);
    }

    /**
     * Lets load build any of the three model types; Province::new, City::new and County::new fit
     * because each takes an int id and a name.
     */
    private interface Maker<T> {
        T make(int id, String name);
    }

    private <T> void load(int parentId, final AddressReceiver<T> receiver, final Maker<T> maker) {
        mUserModel.getAreaList(parentId, new ResponseCallback<List<Area>>() {
            @Override
            public void onResponse(List<Area> areas) {
                List<T> list = new ArrayList<>();
                // A null list still sends an empty list, so the selector gets an answer for that
                // level.
                if (areas != null) {
                    for (Area area : areas) {
                        // Area ids arrive as text and are parsed into the int ids the selector
                        // models take.
                        list.add(maker.make(Integer.parseInt(area.getId()), area.getName()));
                    }
                }
                receiver.send(list);
            }
        });
    }
}

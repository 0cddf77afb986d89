package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;

import cn.lordarix.www.brandgroup.mvp.model.AddressModel;

import java.util.List;

/**
 * Lists the city names of the chosen province, as ProvinceAdapter lists provinces: a tap on a row
 * reports its name and position, which indexes the province's city list.
 */
public class AddSeatCityAdapter extends ProvinceAdapter {

    public AddSeatCityAdapter(Context context) {
        super(context);
    }

    /**
     * The list is a province's own city list inside the region tree, so it is only referenced,
     * never cleared.
     */
    public void setCityDate(List<AddressModel> list) {
        this.addressDate = list;
        notifyDataSetChanged();
    }
}

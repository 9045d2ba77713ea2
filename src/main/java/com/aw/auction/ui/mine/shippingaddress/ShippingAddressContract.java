/*
 * Defines the MVP pairing for the address list: the view supplies paging, language and token
 * values and receives results or errors, while the presenter loads the list.
 */
package com.aw.auction.ui.mine.shippingaddress;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AddressEntity;

public interface ShippingAddressContract {

    interface View extends BaseView {

        String getCurrentPage();

        String getPageSize();

        String getLanguage();

        String getToken();

        void showAddressList(AddressEntity addressEntity);

        void onError(String msg);

    }

    interface Presenter {

        void loadAddressList();

    }

}

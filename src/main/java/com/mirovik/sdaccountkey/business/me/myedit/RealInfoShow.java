/*
 * Shows the real name and ID number stored in the Session. Nothing is fetched here, so the values
 * are whatever getRealInfo or a successful submit last stored.
 */
package com.mirovik.sdaccountkey.business.me.myedit;

import androidx.databinding.Bindable;

import com.mirovik.bender.binding.BR;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;

public class RealInfoShow extends PageWrapper {

    private String name;
    private String idNum;

    @Override
    protected void initData() {
        // The fields stay null unless the stored status is 1, the value a successful submit
        // records.
        if (Session.getRealInfo().status == 1){
            setName(Session.getRealInfo().real_name);
            setIdNum(Session.getRealInfo().id_card);
        }
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
        notifyPropertyChanged(BR.idNum);
    }
}

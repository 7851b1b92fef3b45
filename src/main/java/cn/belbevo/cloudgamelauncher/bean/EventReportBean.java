/*
 * Carries three strings, a server address, a token and a creation time, and can cross Android
 * component or process boundaries as a Parcelable. writeToParcel and CREATOR must keep the same
 * field order, because a Parcel holds values by position, not by name.
 */
package cn.belbevo.cloudgamelauncher.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EventReportBean implements Parcelable {
    private String wsServer;
    private String token;
    private String created_at;

    public String getWsServer() {
        return wsServer;
    }

    public void setWsServer(String wsServer) {
        this.wsServer = wsServer;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Rebuilds a bean by reading the three strings back in exactly the order writeToParcel wrote
     * them; swapping two reads would silently put the token into wsServer and the server into
     * token.
     */
    public static final Creator<EventReportBean> CREATOR = new Creator<EventReportBean>() {

        @Override
        public EventReportBean createFromParcel(Parcel source) {
            EventReportBean bean = new EventReportBean();
            bean.wsServer = source.readString();
            bean.token = source.readString();
            bean.created_at = source.readString();
            return bean;
        }

        @Override
        public EventReportBean[] newArray(int size) {
            return new EventReportBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.wsServer);
        dest.writeString(this.token);
        dest.writeString(this.created_at);
    }
}

/*
 * Describes one game as listed and launched by the app: display strings such as name, logo, cover
 * and ratings, plus nested launch data in GameParamsBean, PushStreamLink, EventReportBean and
 * PlayToken. It implements Parcelable so a whole game, nested objects included, can be passed
 * between Android components in one piece. writeToParcel and CREATOR form a pair that must stay in
 * lockstep: values are stored by position, so any field added, removed or reordered has to change
 * both methods in the same way.
 */
package cn.belbevo.cloudgamelauncher.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameBean implements Parcelable {

    private String gameId;
    private String gameName;
    private String gameLogo;
    private String authDesc;
    private String description;
    private String playDesc;
    private String cover;
    private String categoryId;
    private String supportGameArea;
    /**
     * Ratings and their count are kept as strings, not numbers, so callers have to parse them
     * before any arithmetic or sorting by value.
     */
    private String avgRatings;
    private String ratingsCount;
    private String publisher;
    private String authType;

    /**
     * These nested objects are Parcelable themselves and travel inside this object's parcel
     * through writeParcelable rather than as separate extras.
     */
    private GameParamsBean gameParams;
    private PushStreamLink pushStreamLink;
    private EventReportBean eventReport;
    private String sessionId;
    private String bgVideo;
    //游戏播放token
    private PlayToken playToken;

    /**
     * No-argument constructor used by CREATOR; it leaves every field null, so each getter can
     * return null until a setter or a parcel read fills it.
     */
    public GameBean() {

    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPlayDesc() {
        return playDesc;
    }

    public void setPlayDesc(String playDesc) {
        this.playDesc = playDesc;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSupportGameArea() {
        return supportGameArea;
    }

    public void setSupportGameArea(String supportGameArea) {
        this.supportGameArea = supportGameArea;
    }

    public String getGameLogo() {
        return gameLogo;
    }

    public void setGameLogo(String gameLogo) {
        this.gameLogo = gameLogo;
    }

    public String getAuthDesc() {
        return authDesc;
    }

    public void setAuthDesc(String authDesc) {
        this.authDesc = authDesc;
    }

    public String getAvgRatings() {
        return avgRatings;
    }

    public void setAvgRatings(String avgRatings) {
        this.avgRatings = avgRatings;
    }

    public String getRatingsCount() {
        return ratingsCount;
    }

    public void setRatingsCount(String ratingsCount) {
        this.ratingsCount = ratingsCount;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public GameParamsBean getGameParams() {
        return gameParams;
    }

    public void setGameParams(GameParamsBean gameParams) {
        this.gameParams = gameParams;
    }

    public PushStreamLink getPushStreamLink() {
        return pushStreamLink;
    }

    public void setPushStreamLink(PushStreamLink pushStreamLink) {
        this.pushStreamLink = pushStreamLink;
    }

    public EventReportBean getEventReport() {
        return eventReport;
    }

    public void setEventReport(EventReportBean eventReport) {
        this.eventReport = eventReport;
    }

    public PlayToken getPlayToken() {
        return playToken;
    }

    public void setPlayToken(PlayToken playToken) {
        this.playToken = playToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getBgVideo() {
        return bgVideo;
    }

    public void setBgVideo(String bgVideo) {
        this.bgVideo = bgVideo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes thirteen strings first, then the three nested objects, then sessionId, playToken and
     * bgVideo; this mixed order is the contract createFromParcel reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gameId);
        dest.writeString(this.gameName);
        dest.writeString(this.gameLogo);
        dest.writeString(this.authDesc);
        dest.writeString(this.description);
        dest.writeString(this.playDesc);
        dest.writeString(this.cover);
        dest.writeString(this.categoryId);
        dest.writeString(this.supportGameArea);
        dest.writeString(this.avgRatings);
        dest.writeString(this.ratingsCount);
        dest.writeString(this.publisher);
        dest.writeString(this.authType);
        // writeParcelable records the object's class name ahead of its data, so a null nested
        // object is written as a marker and comes back as null instead of failing.
        dest.writeParcelable(this.gameParams, flags);
        dest.writeParcelable(this.pushStreamLink, flags);
        dest.writeParcelable(this.eventReport, flags);
        // sessionId sits between eventReport and playToken here, so it must be read at that same
        // point; moving it shifts every later read.
        dest.writeString(this.sessionId);
        dest.writeParcelable(this.playToken, flags);
        dest.writeString(this.bgVideo);
    }

    /**
     * Reads fields in the same sequence writeToParcel wrote them and assigns them directly,
     * bypassing the setters.
     */
    public static final Creator<GameBean> CREATOR = new Creator<GameBean>() {
        @Override
        public GameBean createFromParcel(Parcel source) {
            GameBean gameInfo = new GameBean();
            gameInfo.gameId = source.readString();
            gameInfo.gameName = source.readString();
            gameInfo.gameLogo = source.readString();
            gameInfo.authDesc = source.readString();
            gameInfo.description = source.readString();
            gameInfo.playDesc = source.readString();
            gameInfo.cover = source.readString();
            gameInfo.categoryId = source.readString();
            gameInfo.supportGameArea = source.readString();
            gameInfo.avgRatings = source.readString();
            gameInfo.ratingsCount = source.readString();
            gameInfo.publisher = source.readString();
            gameInfo.authType = source.readString();
            // Each nested read passes that class's own class loader so the parcel can resolve the
            // stored class name and find its CREATOR.
            gameInfo.gameParams = source.readParcelable(GameParamsBean.class.getClassLoader());
            gameInfo.pushStreamLink = source.readParcelable(PushStreamLink.class.getClassLoader());
            gameInfo.eventReport = source.readParcelable(EventReportBean.class.getClassLoader());
            gameInfo.sessionId = source.readString();
            gameInfo.playToken = source.readParcelable(PlayToken.class.getClassLoader());
            // bgVideo is read last because it was written last.
            gameInfo.bgVideo = source.readString();
            return gameInfo;
        }

        @Override
        public GameBean[] newArray(int size) {
            return new GameBean[size];
        }
    };
}

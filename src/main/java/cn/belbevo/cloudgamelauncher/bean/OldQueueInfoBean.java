/*
 * Models a previous queue record as a game plus its area, using its own nested GameBean and
 * GameAreaInfoBean with snake_case fields.
 */
package cn.belbevo.cloudgamelauncher.bean;

public class OldQueueInfoBean {

    /**
     * This field's type is the nested OldQueueInfoBean.GameBean declared below, which shadows the
     * top-level GameBean inside this class; code moved in or out must keep the reference straight.
     */
    private GameBean game;
    private GameAreaInfoBean game_area_info;

    public GameBean getGame() {
        return game;
    }

    public void setGame(GameBean game) {
        this.game = game;
    }

    public GameAreaInfoBean getGame_area_info() {
        return game_area_info;
    }

    public void setGame_area_info(GameAreaInfoBean game_area_info) {
        this.game_area_info = game_area_info;
    }

    /**
     * Static nested type, so it can be created without an outer instance; its ids are ints, unlike
     * the string ids in the top-level GameBean.
     */
    public static class GameBean {

        private int game_id;
        private String name;
        private String description;
        private String cloud_provider;
        /**
         * support_game_area is an int here but a String in the top-level GameBean, so converting
         * between the two needs parsing.
         */
        private int support_game_area;
        private String logo;

        public int getGame_id() {
            return game_id;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCloud_provider() {
            return cloud_provider;
        }

        public void setCloud_provider(String cloud_provider) {
            this.cloud_provider = cloud_provider;
        }

        public int getSupport_game_area() {
            return support_game_area;
        }

        public void setSupport_game_area(int support_game_area) {
            this.support_game_area = support_game_area;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }

    /**
     * Area id as an int with its display name; GameAreas holds the same pair as strings together
     * with a game id.
     */
    public static class GameAreaInfoBean {

        private int game_area_id;
        private String game_area_name;

        public int getGame_area_id() {
            return game_area_id;
        }

        public void setGame_area_id(int game_area_id) {
            this.game_area_id = game_area_id;
        }

        public String getGame_area_name() {
            return game_area_name;
        }

        public void setGame_area_name(String game_area_name) {
            this.game_area_name = game_area_name;
        }
    }
}

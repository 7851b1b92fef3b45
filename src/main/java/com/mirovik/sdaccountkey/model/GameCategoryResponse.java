/*
 * List of categories, each with a code, a name and an int order, printed through toString; the
 * no-argument constructor leaves every field at its default.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class GameCategoryResponse {
    public List<GameCategoryResponse.GameCategory> categoryList;

    public static class GameCategory {
        public String categoryCode;
        public String categoryName;
        public int order;

        @Override
        public String toString() {
            return "GameCategory{" + "categoryCode='" + categoryCode + '\'' + ", categoryName='" + categoryName + '\'' + ", order=" + order + '}';
        }

        public GameCategory(){
        }

        /**
         * Takes the name before the code, the reverse of field order, and leaves order at 0.
         */
        public GameCategory(String categoryName, String categoryCode) {
            this.categoryCode = categoryCode;
            this.categoryName = categoryName;
        }
    }

    @Override
    public String toString() {
        return "GameCategoryResponse{" + "categoryList=" + categoryList + '}';
    }
}

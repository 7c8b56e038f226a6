package tai.mengzhu.circle.util;

import java.util.List;

import tai.mengzhu.circle.entity.ArticleModel;

/**
 * Farm-style dishes, shipped in assets as the articles of 农家菜单.
 */
public class FarmMenuSource {
    public static List<ArticleModel> getMenus() {
        return ArticleSource.getArticles("农家菜单");
    }
}

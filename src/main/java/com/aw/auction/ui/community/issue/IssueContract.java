/*
 * Defines the two sides of the post-publishing screen. The View supplies the form values (text,
 * photos, category, video, status, type and an attached item's name, ids and URL) plus the token,
 * and receives OSS info, categories, success or an error; the Presenter issues the three matching
 * requests.
 */
package com.aw.auction.ui.community.issue;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.BBSCreateEntity;
import com.aw.auction.entity.CategoryEntity;
import com.aw.auction.entity.OssInfoEntity;

public interface IssueContract {

    interface View extends BaseView {

        void onError(String errMsg);

        void showOssInfo(OssInfoEntity ossInfoEntity);

        void showCategories(CategoryEntity categoryEntity);

        void showPublishSuccess(BBSCreateEntity bbsCreateEntity);

        String getToken();

        String getContent();

        String getPhotos();

        int getCategoryId();

        String getCategoryName();

        String getVideoUrl();

        int getStatus();

        int getType();

        String getName();

        String getPaiId();

        String getProductId();

        String getUrl();
    }

    interface Presenter {

        void loadOssInfo();

        void loadCategories();

        void publishIssue();
    }
}

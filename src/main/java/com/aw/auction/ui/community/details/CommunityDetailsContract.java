/*
 * Declares the contract between the community-details screen and its presenter. The presenter side
 * lists the actions: loading the post, its comments and replies, liking and cancelling a like,
 * deleting, commenting, and loading community info. The view side supplies request inputs (ids,
 * username, paging as strings, language, token) and receives each result as a CommonEntity or a
 * CommentEntity, or an error message.
 */
package com.aw.auction.ui.community.details;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.CommentEntity;
import com.aw.auction.entity.CommonEntity;

public interface CommunityDetailsContract {
    //------------------------------中间层接口-------------------------
    interface Presenter{
        void loadDetail();
        void loadComments();
        void likePost();
        void cancelLike();
        void deletePost();
        void submitComment();
        void loadCommunityInfo();
        void loadReplies();
    }
    //------------------------------View接口-------------------------
    interface View extends BaseView{
        String getCreateUsername();
        int getUserId();
        String getCommId();
        void showDetail(CommonEntity entity);
        String getPageSize();
        String getCurPage();
        void showLike(CommonEntity entity);
        void showRecall(CommonEntity typeEntity);
        void showDelete(CommonEntity e);
        void showComment(CommentEntity entity);
        String getUsername();
        int getBbsId();
        void showCreatedComments(CommonEntity entity);
        void showCreatedPosts(CommonEntity entity);
        void showOperationResult(CommonEntity entity);
        String getLanguage();
        String getToken();
        void onError(String message);
    }
}

/*
 * Mirrors the lock-message cache, but for system messages. It keeps a static list for the
 * logged-in user, with needsRefresh marking it stale and loading guarding against overlapping
 * requests. A load needs a logged-in user; without one it returns and leaves both flags untouched.
 * The success callback swaps in the new list, treating null data as empty, records the
 * system-message load time and posts a list-changed event; failure only clears loading.
 */
package com.obtefen.geeksmarthome.utils;

import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.MessageApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.MessageBean;
import com.obtefen.geeksmarthome.event.SystemMessageListChangedEvent;

import java.util.ArrayList;
import java.util.List;

public class MessageManager {
    public static boolean needsRefresh = true;
    public static List<MessageBean> messages = new ArrayList<>();
    public static boolean loading;


    public static boolean setNeedsRefresh(boolean b) {
        needsRefresh = b;
        return b;
    }

    public static boolean setLoading(boolean b) {
        loading = b;
        return b;
    }

    /**
     * Hands out the shared list itself, so callers that clear or edit it change the cache for
     * everyone.
     */
    public static List getMessages() {
        return messages;
    }

    /**
     * Empties the list and marks it stale but does not clear loading, so a request already in
     * flight will still refill the list.
     */
    public static void reset() {
        needsRefresh = true;
        messages.clear();
    }

    public static void refreshIfNeeded() {
        if(needsRefresh) {
            loadMessages();
        }
    }

    public static List<MessageBean> copyMessages() {
        return new ArrayList<>(messages);
    }

    public static int countUnread() {
        int count = 0;
        for(MessageBean bean : messages) {
            if(!bean.isReaded()) {
                count++;
            }
        }
        return count;
    }

    public static void loadMessages() {

        if(loading) {
            return;
        }
        if(Sp.getLoginUser()==null){
            return;
        }
        loading = true;

        MessageApi.getMessageList(Sp.getLoginUser().id, new BaseResponseCallbackYLJT<BaseResultYLJT<List<MessageBean>>>(-1) {
            @Override
            public void onFailure(String msg) {
                MessageManager.setLoading(false);
            }


            @Override
            public void onResultSuccess(BaseResultYLJT<List<MessageBean>> result) {
                MessageManager.setNeedsRefresh(false);
                MessageManager.setLoading(false);
                MessageManager.getMessages().clear();
                if(result.data!=null){
                    MessageManager.getMessages().addAll(result.data);
                }
                Sp.setLatestLoadSystemMessageTime(System.currentTimeMillis());
                new SystemMessageListChangedEvent().post();
            }
        });
    }


    public static void forceRefresh(){
        needsRefresh = true;
        refreshIfNeeded();
    }

}

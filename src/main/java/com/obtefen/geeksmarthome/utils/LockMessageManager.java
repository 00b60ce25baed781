/*
 * Keeps one process-wide cache of lock messages for the logged-in user in static fields.
 * needsRefresh marks the cache as stale, and loading blocks a second request while one is in
 * flight. loadMessages sets loading, and both response paths clear it; if either path stopped
 * doing so, no further load could start. On success the list is replaced, the load time is stored
 * and an unread-changed event is posted. On failure needsRefresh stays true, so the next
 * refreshIfNeeded tries again.
 */
package com.obtefen.geeksmarthome.utils;

import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.MessageApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.MessageBean;
import com.obtefen.geeksmarthome.event.MessageUnreadChangedEvent;

import java.util.ArrayList;
import java.util.List;

public class LockMessageManager {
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
     * Returns the live list, so edits change the cache itself; use copyMessages for a snapshot.
     */
    public static List getMessages() {
        return messages;
    }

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

    /**
     * Counts entries whose isReaded is false; with three messages of which one is read, the result
     * is 2.
     */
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
        MessageApi.getLockMessageList(Sp.getLoginUser().id, 2, -1, new BaseResponseCallbackYLJT<BaseResultYLJT<List<MessageBean>>>(-1) {
            @Override
            public void onFailure(String msg) {
                LockMessageManager.setLoading(false);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<List<MessageBean>> result) {
                LockMessageManager.setNeedsRefresh(false);
                LockMessageManager.setLoading(false);
                LockMessageManager.getMessages().clear();
                if(result.data!=null){
                    LockMessageManager.getMessages().addAll(result.data);
                }
                Sp.setLatestLoadLockMessageTime(System.currentTimeMillis());
                new MessageUnreadChangedEvent().post();

            }

        });
    }


    public static void forceRefresh(){
        // If a load is already running, loadMessages returns at once and that load's success
        // clears the flag, so no second request is made.
        needsRefresh = true;
        refreshIfNeeded();
    }

}

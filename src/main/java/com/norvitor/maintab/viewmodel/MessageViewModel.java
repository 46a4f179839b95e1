/*
 * Backs the message screen with four lazily created LiveData holders filled through
 * MessageRepository: the message home list, the group list, the result of hiding a group, and the
 * read status. All three read-marking methods send a parameter map to the same repository call and
 * post into the one readStatus holder. Observers therefore see the latest outcome, whichever
 * method triggered it.
 */
package com.norvitor.maintab.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.model.MessageModel;

import account.facade.MessageRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageViewModel extends ViewModel {
    private MutableLiveData<NewBaseViewModel<Boolean>> readStatus;
    private MutableLiveData<NewBaseViewModel<List<MessageModel>>> messages;
    private MutableLiveData<NewBaseViewModel<List<MessageModel>>> imGroupList;
    private MutableLiveData<NewBaseViewModel<Boolean>> hideGroup;
    public MutableLiveData<NewBaseViewModel<Boolean>> getHideGroup() {
        if (hideGroup == null) {
            hideGroup = new MutableLiveData<>();
        }
        return hideGroup;
    }

    public MutableLiveData<NewBaseViewModel<List<MessageModel>>> getImGroupList() {
        if (imGroupList == null) {
            imGroupList = new MutableLiveData<>();
        }
        return imGroupList;
    }

    public MutableLiveData<NewBaseViewModel<List<MessageModel>>> getMessages() {
        if (messages == null) {
            messages = new MutableLiveData<>();
        }
        return messages;
    }

    /**
     * Passes false as the repository's second argument, and results land in messages.
     */
    public void loadMessages() {
        MessageRepository.loadMessageHome(getMessages(), false);
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getReadStatus() {
        if (readStatus == null) {
            readStatus = new MutableLiveData<>();
        }
        return readStatus;
    }

    /**
     * Hands the id to the repository's leaveGroup, and the outcome lands in hideGroup.
     */
    public void hideGroupById(String id) {
        MessageRepository.leaveGroup(getHideGroup(), id);
    }

    /**
     * Calls loadMessageTypes, and results land in imGroupList.
     */
    public void loadImGroupList() {
        MessageRepository.loadMessageTypes(getImGroupList());
    }

    public void setHideGroup(MutableLiveData<NewBaseViewModel<Boolean>> hideGroup) {
        this.hideGroup = hideGroup;
    }

    public void setImGroupList(MutableLiveData<NewBaseViewModel<List<MessageModel>>> imGroupList) {
        this.imGroupList = imGroupList;
    }

    //    标记某个群ID为已读
    public void markGroupRead(String group_id) {
        // Builds a new map on every call holding the group id and message_type 2, then sends it to
        // markMessagesRead.
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", group_id);
        map.put("message_type", 2);
        MessageRepository.markMessagesRead(getReadStatus(), map);
    }

    public void setMessages(MutableLiveData<NewBaseViewModel<List<MessageModel>>> messages) {
        this.messages = messages;
    }

    /**
     * Sends an empty map, so no group or message type narrows the request. resetReadStatus sends
     * the same empty map through the same call and posts to the same holder.
     */
    public void markAllRead() {
        HashMap<String, Object> map = new HashMap<>();
        MessageRepository.markMessagesRead(getReadStatus(), map);
    }

    public void setReadStatus(MutableLiveData<NewBaseViewModel<Boolean>> readStatus) {
        this.readStatus = readStatus;
    }

    public void resetReadStatus() {
        HashMap<String, Object> map = new HashMap<>();
        MessageRepository.markMessagesRead(getReadStatus(), map);
    }
}

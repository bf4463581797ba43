// Stand-in for OneSignal's push SDK, with the members this app calls; openNotification stands
// for the user opening a notification, which no server can deliver here.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {

	public interface NotificationOpenedHandler {
		void notificationOpened(OSNotificationOpenResult result);
	}

	private static NotificationOpenedHandler openedHandler;

	public static Builder startInit(Context context) {
		return new Builder();
	}

	public static class Builder {
		private NotificationOpenedHandler handler;

		public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
			this.handler = handler;
			return this;
		}

		/**
		 * The flag is ignored in this stub, while OneSignal uses it to decide whether to prompt
		 * for location.
		 */
		public Builder autoPromptLocation(boolean enable) {
			return this;
		}

		public void init() {
			openedHandler = handler;
		}
	}

	public static void openNotification(JSONObject additionalData, String actionID) {
		OSNotificationOpenResult result = new OSNotificationOpenResult();
		result.notification.payload.additionalData = additionalData;
		result.action.actionID = actionID;
		result.action.actionType = actionID != null ? OSNotificationAction.ActionType.ActionTaken
				: OSNotificationAction.ActionType.Opened;
		if (openedHandler != null)
			openedHandler.notificationOpened(result);
	}
}

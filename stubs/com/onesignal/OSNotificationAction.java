// Stand-in for OneSignal's push SDK: how a notification was opened.
package com.onesignal;

public class OSNotificationAction {
	public enum ActionType { Opened, ActionTaken }

	public ActionType actionType;
	public String actionID;
}

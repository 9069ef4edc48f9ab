/*
 * Registers a user for an event's stream with two HTTP calls on a background thread and, on
 * success, tells the LiveMatchFragment to continue. The first call has a remote page hash the user
 * and event ids, and the key is cut out of the HTML it returns. The second call sends the user,
 * the event and that key to an add-user page; any exception is printed and swallowed, so the
 * fragment is simply never told.
 */
package com.cydedor.backend.domain;

import android.content.Context;

import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.live.fragments.match.LiveMatchFragment;
import com.cydedor.util.Communication;

public class UserPerformAuthentificator  extends MozzartAsyncTask<Void, Void, Void>{

	private String userId;
	private String eventId;
	private LiveMatchFragment fragment;
	
	public UserPerformAuthentificator(Context activity, String userId, String eventId, LiveMatchFragment fragment) {
		super(activity);
		this.userId=userId;
		this.eventId=eventId;
		this.fragment=fragment;
	}

	@Override
	protected Void doInBackground(Void... params) {
		
		
		String url = "https://secure.mobile.mozzart.performgroup.com/page/security/md5Encryptor?seed=SEED_PLACEHOLDER&toEncrypt="+userId+"PARTNER_ID_PLACEHOLDER"+eventId+"L";
		
		Communication communication = new Communication();
		try {
			String resp = communication.getUnauthorizedJSON(context, url);
			
			
			// the key is the text between the last "escaped" cell and the end of the table
			int keyStartIndex = resp.lastIndexOf("</tr><td>escaped   </td><td>")+ 28;
			int keyEndIndex = resp.lastIndexOf("</td></tr></table>");
			// The start index above adds 28, the length of the marker string, so it lands just
			// past the marker; if either marker is missing the indices are off and substring
			// throws into the catch below.
			resp = resp.substring(keyStartIndex, keyEndIndex);
			
			url = "https://secure.mobile.mozzart.performgroup.com/streaming/validation/addUser/index.html?userId="+userId+"&partnerId=PARTNER_ID_PLACEHOLDER&eventId="+eventId+"&key="+resp;
			
			communication = new Communication();
			resp = communication.getUnauthorizedJSON(context, url);
			// Only a reply containing "success" fires the callback; a null or any other reply ends
			// quietly.
			if (resp != null && resp.contains("success")){
				fragment.finishedAuthentification();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}

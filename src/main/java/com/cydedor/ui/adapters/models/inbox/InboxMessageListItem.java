/*
 * Base model for inbox message list rows: it pairs a row type number with a message and reads the
 * subject, body, creation time and id for display. Subclasses fix the type in their constructors
 * (2 header, 3 body, 4 attachment). equals and hashCode combine type and message, so the header,
 * body and attachment rows built from one message remain distinct items.
 */
package com.cydedor.ui.adapters.models.inbox;

import android.text.TextUtils;

import com.cydedor.dto.MessageContent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class InboxMessageListItem {

    /**
     * Each instance holds its own formatters. formatIn quotes the 'Z', so it is a literal rather
     * than a zone marker, which is why getTime sets UTC on it by hand. formatOut has no zone set
     * and prints in the device's default zone.
     */
    SimpleDateFormat formatIn = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
    SimpleDateFormat formatOut = new SimpleDateFormat("dd.MM.yyyy. HH:mm:ss", Locale.getDefault());

    protected MessageContent message;
    private int type;

    public InboxMessageListItem(int type, MessageContent message) {
        this.message = message;
        this.type = type;
    }

    public MessageContent getMessage() {
        return message;
    }

    public String getSubject() {
        String subject = "";
        // A null or empty subject yields "" rather than null, and getBody below follows the same
        // rule.
        if(!TextUtils.isEmpty(message.getMessage().getSubject())){
            subject = message.getMessage().getSubject();
        }
        return subject;
    }

    public String getTime() {
        String date = "";

        if (!TextUtils.isEmpty(message.getMessage().getCreatedAt())) {
            date = message.getMessage().getCreatedAt();
        }

        // ISO timestamp first, then epoch millis, otherwise the raw value
        try{
            formatIn.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d = formatIn.parse(date);
            return formatOut.format(d);
        }catch (Exception ex){
            try{
                return formatOut.format(new Date(Long.parseLong(date)));
            }catch (Exception exc) {
                exc.printStackTrace();
            }
        }


        // Reached only when neither parse succeeds: the raw stored text is returned unchanged, or
        // "" when createdAt was null or empty.
        return date;
    }

    public String getBody() {
        String body = "";
        if(!TextUtils.isEmpty(message.getMessage().getBody())){
            body = message.getMessage().getBody();
        }
        return body;
    }

    public String getMessageId(){

        // A null message gives the id "0" instead of throwing.
        if(message == null){
            return "0";
        }

        return message.getId();
    }

    public int getType() {

        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InboxMessageListItem listItem = (InboxMessageListItem) o;

        if (type != listItem.type) return false;
        return message != null ? message.equals(listItem.message) : listItem.message == null;

    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal rows hash alike: 31 times the message hash,
        // plus the type.
        int result = message != null ? message.hashCode() : 0;
        result = 31 * result + type;
        return result;
    }
}

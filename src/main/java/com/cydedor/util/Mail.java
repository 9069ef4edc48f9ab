package com.cydedor.util;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A plain-text e-mail sent through the sender account's SMTP server (smtp.&lt;domain of the
 * user&gt;, SMTPS on port 465, AUTH LOGIN with the account's user and password).
 */
public class Mail {

    private static final int PORT = 465;

    private final String user;
    private final String password;
    private String from;
    private String[] to = new String[0];
    private String subject = "";
    private String body = "";

    public Mail(String user, String password) {
        this.user = user;
        this.password = password;
        this.from = user;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setTo(String[] to) {
        this.to = to;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /** Sends the mail; true when the server accepted it. */
    public boolean send() throws IOException {
        if (to == null || to.length == 0) {
            return false;
        }
        String host = "smtp." + user.substring(user.indexOf('@') + 1);
        try (SSLSocket socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket(host, PORT)) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            expect(in, 220);
            command(out, in, "EHLO localhost", 250);
            command(out, in, "AUTH LOGIN", 334);
            command(out, in, base64(user), 334);
            command(out, in, base64(password), 235);
            command(out, in, "MAIL FROM:<" + user + ">", 250);
            for (String recipient : to) {
                command(out, in, "RCPT TO:<" + recipient + ">", 250);
            }
            command(out, in, "DATA", 354);
            StringBuilder message = new StringBuilder();
            message.append("From: ").append(user).append("\r\n");
            message.append("Reply-To: ").append(from).append("\r\n");
            message.append("To: ").append(String.join(", ", to)).append("\r\n");
            message.append("Subject: =?UTF-8?B?").append(base64(subject)).append("?=\r\n");
            message.append("MIME-Version: 1.0\r\n");
            message.append("Content-Type: text/plain; charset=UTF-8\r\n");
            message.append("Content-Transfer-Encoding: 8bit\r\n\r\n");
            for (String line : body.split("\r?\n", -1)) {
                message.append(line.startsWith(".") ? "." + line : line).append("\r\n");
            }
            message.append(".");
            command(out, in, message.toString(), 250);
            command(out, in, "QUIT", 221);
            return true;
        }
    }

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static void command(Writer out, BufferedReader in, String line, int expected) throws IOException {
        out.write(line + "\r\n");
        out.flush();
        expect(in, expected);
    }

    /** Reads one (possibly multi-line) reply and fails unless it has the expected code. */
    private static void expect(BufferedReader in, int expected) throws IOException {
        String line;
        do {
            line = in.readLine();
            if (line == null) {
                throw new IOException("Connection closed");
            }
        } while (line.length() > 3 && line.charAt(3) == '-');
        if (!line.startsWith(String.valueOf(expected))) {
            throw new IOException("SMTP: " + line);
        }
    }
}

package com.galritia.gwt10.core.utils

import android.util.Log
import java.util.Properties
import javax.mail.Authenticator
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object EmailHelper {
    private const val TAG = "EmailHelper"

    fun sendEmail(
        context: CoroutineContext,
        to: String,
        subject: String,
        messageValue: String,
        attachment: ByteArray? = null,
        lambda: (Boolean) -> Unit
    ) {
        // Port 465 with SSLSocketFactory opens the connection as implicit TLS (SMTPS) rather than
        // upgrading with STARTTLS.
        // The system properties gwt.smtp.host and gwt.smtp.port point it at another SMTPS server.
        val props = Properties()
        props["mail.smtp.host"] = System.getProperty("gwt.smtp.host", "smtp.gmail.com")
        props["mail.smtp.socketFactory.port"] = System.getProperty("gwt.smtp.port", "465")
        props["mail.smtp.socketFactory.class"] = "javax.net.ssl.SSLSocketFactory"
        props["mail.smtp.auth"] = "true"
        props["mail.smtp.port"] = props["mail.smtp.socketFactory.port"]

        // A new session is built on every call, and the authenticator supplies the login because
        // mail.smtp.auth is true.
        val session = Session.getInstance(props, object : Authenticator() {
            override fun getPasswordAuthentication(): PasswordAuthentication {
                return PasswordAuthentication(
                    "sender@mail.example",
                    "YOUR_APP_PASSWORD"
                ) // Replace with your credentials

            }
        })

        // Transport.send does blocking network I/O, which Android forbids on the main thread,
        // so the message is built and sent on Dispatchers.IO; lambda then gets the outcome on the
        // main thread.
        CoroutineScope(context).launch(Dispatchers.IO) {
            val sent = try {
                val message = MimeMessage(session)
                message.setFrom(InternetAddress("sender@mail.example"))
                // InternetAddress.parse accepts a comma-separated list, so `to` may name several
                // recipients.
                message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to))
                message.subject = subject

                // With an attachment the message becomes multipart. Parts keep the order they are
                // added in, so the attachment comes before the HTML body.
                if (attachment != null) {
                    // Create a BodyPart for the attachment
                    val attachmentPart = MimeBodyPart()
                    attachmentPart.fileName = "attachment" // Set the desired filename
                    attachmentPart.setContent(attachment, "application/octet-stream") // Set the attachment content

                    val multipart = MimeMultipart()
                    multipart.addBodyPart(attachmentPart) // Add the attachment part

                    val messageBodyPart = MimeBodyPart()
                    messageBodyPart.setContent(messageValue, "text/html") // Set the message content
                    multipart.addBodyPart(messageBodyPart) // Add the message body part

                    message.setContent(multipart) // Set the multipart content
                } else {
                    // setText sends messageValue as text/plain, unlike the text/html part used
                    // when an attachment is present.
                    message.setText(messageValue) // Set the message content without attachment
                }

                Transport.send(message)
                true
            } catch (e: MessagingException) {
                Log.e(TAG, "Failed to send email", e)
                false
            }
            withContext(Dispatchers.Main) { lambda(sent) }
        }

    }
}

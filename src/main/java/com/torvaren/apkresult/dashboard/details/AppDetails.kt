package com.torvaren.apkresult.dashboard.details

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.torvaren.apkresult.base.BaseFragment
import com.torvaren.apkresult.dashboard.MainActivity
import com.torvaren.apkresult.databinding.FragmentAppDetailsBinding
import com.torvaren.apkresult.toolbar.ToolbarSetting

import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.net.URLDecoder

/**
 * Bundle keys shared by newInstance and onCreate; both sides must use the same constants.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [AppDetails.newInstance] factory method to
 * create an instance of this fragment.
 */
class AppDetails : BaseFragment() {
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var binding: FragmentAppDetailsBinding

    /**
     * Arguments are read here, before onCreateView uses them to build the toolbar and page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppDetailsBinding.inflate(layoutInflater)
        // When mInstance is null, no toolbar setting is applied for this screen.
        val mainActivity = MainActivity.mInstance
        mainActivity?.addSettings(
            ToolbarSetting.AppToolBarBuilder(true)
                .setTitle(param2)
                .setBackButtonEnabled(true)
                .build())
        // With no arguments, param1 is null and toString() yields the text "null", which is then
        // rendered as the page body.
        val htmlString: String = param1.toString()
        setHtmlText(htmlString, binding.appDetailWebView)
        return binding.root
    }

    private fun setHtmlText(htmlString: String, webView: WebView) {
        try {
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.cacheMode
            webView.settings.loadsImagesAutomatically = true
            webView.settings.allowFileAccess = false
            webView.settings.allowContentAccess = true
            webView.isScrollbarFadingEnabled = false
            webView.settings.allowFileAccessFromFileURLs = false
            webView.settings.allowUniversalAccessFromFileURLs = false
            // Compatibility mode lets a secure page load some insecure content, such as images.
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            webView.webViewClient = object : WebViewClient() {
                var currentUrl: String? = null
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    hideLoadingView()
                }

                // Newer SDKs call this overload; forwarding to the older one keeps one error path
                // for all versions.
                override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
                    // Redirect to deprecated method, so you can use it in all SDK versions
                  hideLoadingView()
                    onReceivedError(view, rerr.errorCode, rerr.description.toString(), req.url.toString())
                }

                override fun onPageFinished(view: WebView, url: String) {
                    hideLoadingView()
                }

                // Every scheme other than plain web pages returns true, so the WebView never
                // navigates to it; each of those branches must hide the loading view shown here.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    var override = false
                    currentUrl = url
                    showLoadingView()
                    // A non-PDF http or https link leaves override false, so the WebView loads it
                    // itself and the loading view stays until onPageFinished or an error.
                    if (url.startsWith("http") || url.startsWith("https")) {
                        // load the url in the WebView
                        if (url.contains(".pdf")) {
                            val googleDocsUrl = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(url, ":/")}"
                            webView.loadUrl(googleDocsUrl)
                            override = true
                            hideLoadingView()
                        }
                    } else if (url.startsWith("intent")) {
                        try {
                            // Parse the intent URI to read its browser fallback URL
                            val fallbackUrl = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                .getStringExtra("browser_fallback_url")

                            if (fallbackUrl != null) {
                                // If the fallback URL is available, load it in the WebView
                                webView.loadUrl(fallbackUrl)
                                override = true
                                hideLoadingView()
                            } else {
                                override = true
                                hideLoadingView()
                            }
                        } catch (e: URISyntaxException) {
                            hideLoadingView()
                            e.message
                            override = true
                        }

                    } else if (url.startsWith("sms:")) {
                        handleSMSLink(url)
                        override = true
                        hideLoadingView()
                    } else if (url.startsWith("whatsapp:")) {
                        try {
                            // Parse the intent URI to read its browser fallback URL
                            val fallbackUrl = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                .getStringExtra("browser_fallback_url")

                            if (fallbackUrl != null) {
                                // If the fallback URL is available, load it in the WebView
                                webView.loadUrl(fallbackUrl)
                                override = true
                                hideLoadingView()
                            } else {
                                override = true
                                hideLoadingView()
                            }
                        } catch (e: URISyntaxException) {
                            e.message
                            override = true
                            hideLoadingView()
                        }

                    } else if (url.startsWith("mailto:")) {
                        // Without an attached activity the mail link is still consumed, but the
                        // loading view is not hidden here.
                        if (activity != null) {
                            handleMailToLink(url)
                            hideLoadingView()
                        }
                        override = true
                    } else if (url.startsWith("tel:")) {
                        handleTelLink(url)
                        override = true
                        hideLoadingView()
                    } else {
                        // Other schemes are not loaded in the WebView
                        override = true
                        hideLoadingView()
                    }
                    return override
                }
            }

            // With a null base URL, relative links and images in htmlString cannot resolve against
            // any site. The body text is appended straight after </head>.
            webView.loadDataWithBaseURL(
                null,
                "<html><head> <style>img{width:100%!important; height:auto!important;}</style>" +
                        "<style>table{width:auto!important;}</style><style>div{width:auto!important;}</style>" +
                        "<style>a{word-break:break-word;}</style><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/>" +
                        "<meta name=\"viewport\" content=\"target-densitydpi=device-dpi, width=device-width\" />" +
                        "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1,user-scalable=no\"/>" +
                        "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\"/>" +
                        "<meta name=\"HandheldFriendly\" content=\"true\"/></head>" +
                        "$htmlString</html>",
                "text/html",
                "utf-8",
                null
            )

            // Enable using the viewport.
            webView.settings.loadWithOverviewMode = true
            // Enable the JavaScript functionality.
            webView.settings.javaScriptEnabled = true

            // Create a key listener for going back through the history of the WebView using the back button.
            webView.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    // If the option selected is pressing the back button, handle it by going backward in the Web View history.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && webView.canGoBack()) {
                        webView.goBack()
                        hideLoadingView()
                        return true
                    }
                    return false
                }
            })
        } catch (e: Exception) {
            e.message
        }
    }

    // Utility function: Create a new Intent based on the Email (send intent)
    private fun newEmailIntent(
        context: Context,
        address: String,
        subject: String,
        body: String,
        cc: String
    ): Intent {
        val intent = Intent(Intent.ACTION_SEND)

        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        intent.putExtra(Intent.EXTRA_TEXT, body)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        var ccString: String = cc
        run {
            // Only the first comma is removed; any later commas stay in the CC text before spaces
            // are stripped.
            val index = ccString.indexOf(",")
            if (index >= 0) {
                ccString = ccString.substring(0, index) + ccString.substring(index + 1)
            }
        }
        intent.putExtra(Intent.EXTRA_CC, ccString.replace(" ".toRegex(), ""))
        intent.type = "message/rfc822"
        return intent
    }

    // Utility function: Handle the mailTo link
    private fun handleMailToLink(url: String) {
        // ACTION_SENDTO with a bare "mailto:" URI lets only email apps resolve the intent; the
        // addresses travel as extras.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")

        // Link uri variable.
        val to: String
        var recipients: Array<String?>?
        var text: Array<String?>?
        var subject: String
        var bodyMessage: String

        // Variable to separate the different parts of the uri address.
        var split: Array<String?>

        // The mail have different parts separated by the next caracters: ":","?" and ";"
        // Description of each part of the mail url address:
        //
        // 1) "mailto:email@address" contains the first recipient on the "To" label. The attribute is null if the uri start with "mailto:?" and in this case will ends to be filled automatically with the default email app of the device.
        // 2) "cc=" contains the address of the person(s) who will receive the email as "carbon copy" also in the "To" label separated by "%20" or ";".
        // 3) "bcc=" contains the address of the person(s) who will receive the email as "blind carbon copy" in the "To" label separated by %20 or ";". Not usually used because you don't want to share the email of the blinded recipient but possible.
        // 4) "subject=" contains the subject content (blank separator between words is %20). It is a free caracters zone but many apps limit the number of caracteres.
        // 5) "body=" contains the email body content (blank separator between words is %20). It is a free caracters zone but many apps limit the number of caracteres.
        split = url.split("[:?]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // Section 1).
        to = split.getOrElse(1) { "" }.toString()

        // Separating recipients of section 1) and filling the "To" label on the intent.
        if (!TextUtils.isEmpty(to)) {
            // Addresses in the To part are separated by ';' and are not URL-decoded.
            recipients = to.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients)
        }


        // Section 2).
        // Separating the string to get the recipients (section 1) and the CC recipients.
        if (url.contains("[?&]cc=".toRegex())) {
            split = url.split("[?&]cc=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // If there is another recipient in the CC part (section 2) then, add the recipients in the "CC" label on the email intent.
            if (!TextUtils.isEmpty(split.getOrElse(1) { "" })) {
                text = split[1].toString().replace("%20".toRegex(), "").split("&".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                recipients = text[0]!!.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                emailIntent.putExtra(Intent.EXTRA_CC, recipients)
            }
        }
        // Section 3).
        if (url.contains("bcc=")) {
            split = url.split("bcc=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // If there is another recipient in the BCC part (section 3) then, add the recipients in the "BCC" label on the email intent.
            if (!TextUtils.isEmpty(split.getOrElse(1) { "" })) {
                text = split[1].toString().replace("%20".toRegex(), "").split("&".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                recipients = text[0]!!.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                emailIntent.putExtra(Intent.EXTRA_BCC, recipients)
            }
        }
        // Section 4).
        if (url.contains("subject=")) {
            split = url.split("subject=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // If there are characteres in the "Subject" label, fill the subject of the email Intent.
            if (!TextUtils.isEmpty(split.getOrElse(1) { "" })) {
                text = split[1].toString().split("&".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                subject = text[0].toString()

                try {
                    // Use of the class URLDecoder to decode the "%" character codification that can appear if the recipient use it.
                    subject = URLDecoder.decode(subject, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    // Log if there is an error with the codification.
                    e.printStackTrace()
                }
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            }
        }

        // Section 5).
        if (url.contains("body=")) {
            split = url.split("body=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // If there are characteres in the "Body" label, fill the body of the email Intent.
            if (!TextUtils.isEmpty(split.getOrElse(1) { "" })) {
                text = split[1].toString().split("&".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                bodyMessage = text[0].toString()

                try {
                    // Use of the class URLDecoder to decode the "%" character codification that can appear if the recipient use it.
                    bodyMessage = URLDecoder.decode(bodyMessage, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    // Log if there is an error with the codification.
                    e.printStackTrace()
                }
                emailIntent.putExtra(Intent.EXTRA_TEXT, bodyMessage)
            }
        }


        // With or without an email in the "recipients" String, the email app is opened.
        try {
            // Check if there is an app that can handle the intent: send an email intent.
            if (activity?.let { emailIntent.resolveActivity(it.packageManager) } != null) {
                startActivity(emailIntent)
            } else {

                Toast.makeText(activity, "No email client found.", Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /*
    * Utility function: Handle the smsto link
    *
    * sms format example:
    * sms:+34666666666?body=
    * The sms link is intercepted and opened as an intent.
    * */
    private fun handleSMSLink(url: String) {
        // *** The sms uri architecture can admit four parts: sms:, telephone, ?, and body= ***

        val smsIntent = Intent(Intent.ACTION_SENDTO)

        // Link uri variable.
        var number: String? = null
        var body: String?

        // Separating the string and the two important parts: telephone (number) and "body=message".
        val split = url.split("[:?]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // Section 1).
        number = split.getOrElse(1) { "" }

        // Filling the intent with the number.
        if (!TextUtils.isEmpty(number))
            // The number goes into the URI as written, without encoding.
            smsIntent.data = Uri.parse("smsto:$number")
        else
            smsIntent.data = Uri.parse("smsto:")



        // Section 2).
        // Separating the string to get the recipients (section 1) and the "body=" message.
        if (url.contains("body=")) {
            val split2 = url.split("body=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // substringBefore returns the whole text when there is no '&', so a body at the end of
            // the URL is kept entire.
            body = split2.getOrElse(1) { "" }.substringBefore("&")

            try {
                // Use of the class URLDecoder to decode the "%" character codification that can appear if the recipient use it.
                body = URLDecoder.decode(body, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                // Log if there is an error with the codification.
                hideLoadingView()
                e.printStackTrace()
            }

            if (!TextUtils.isEmpty(body)) {
                // "sms_body" is the extra that SMS apps read as the prefilled message; an empty
                // body is not sent.
                smsIntent.putExtra("sms_body", body)
            }
        }

        try {
            // Check if there is an app that can handle the intent.
            if (activity?.let { smsIntent.resolveActivity(it.packageManager) } != null) {
                startActivity(smsIntent)
            } else {
                hideLoadingView()
                Toast.makeText(activity, "No SMS app found.", Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
            ex.message
        }

    }

    /*
        * Utility function: Handle the tel link
        *
                The "tel" intent structure is:
                +34(country code)+666+666+666 (phone number to dial validator)
            * */
    private fun handleTelLink(url: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the URL, such as
        // "tel:+34600", is passed unchanged.
        val dialIntent = Intent(Intent.ACTION_DIAL)

        // Filling the intent with the telephone part of the url.
        dialIntent.data = Uri.parse(url)

        // Send the intent.
        try {
            startActivity(dialIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "No phone app found.", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        val TAG: String = AppDetails::class.java.simpleName

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AppDetails.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AppDetails().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

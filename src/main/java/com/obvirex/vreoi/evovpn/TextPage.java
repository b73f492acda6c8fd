/*
 * Shows a fixed privacy policy text in the page_text layout, with one return control wired to
 * SharedClickListener. The text is a literal in code, not a string resource, so it does not change
 * with the device locale.
 */
package com.obvirex.vreoi.evovpn;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.evo.SharedClickListener;

public final class TextPage extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before findViewById, since the lookups search this layout;
        // without it they return null and the calls below throw NullPointerException.
        setContentView(R.layout.page_text);
        // The reButton id is also used on SetPage, where it gets SetPageClickListener with 0; here
        // it gets SharedClickListener with 2. The policy is then set in a single setText call, and
        // the \n pairs in the literal make blank lines between its sections.
        findViewById(R.id.reButton).setOnClickListener(new SharedClickListener(this, 2));
        ((TextView) findViewById(R.id.text)).setText("I. Preface\n\nWe attach great importance to user privacy and data security, so we have formulated this Privacy Policy. This Privacy Policy is intended to explain to you how we collect, use, store, share and protect your personal information when you use our \"Evo VPN\" network proxy app (hereinafter referred to as \"this App\"). Please read and understand the content of this Privacy Policy carefully before using this App.\n\nII. Information We Collect\n\nUser registration information: We do not need to register to use it, and there is no login wall restriction\n\nDevice information: In order to optimize your user experience and provide personalized services, we will collect your device model, operating system version, IP address and other device information.\n\nNetwork usage information: Since this App is a network proxy application, we may collect your network usage, including the address of the website you visit, the duration of the connection, etc., but we will not collect or store the specific content of the website you visit.\n\nLog information: In order to ensure the stable operation and troubleshooting of the App, we will collect your operation logs and error logs.\n\nIII. Purpose of our use of information\n\nProvide services: We use the information you provide to provide you with network proxy services and ensure the normal operation of the services.\nOptimize the experience: We optimize the App's functions and interface to enhance your experience by analyzing your device information and network usage information.\nSecurity: We monitor the security status of the App by analyzing log information, and promptly identify and deal with potential security risks.\nIV. How we store and share information\n\nInformation storage: We will store your information in a secure environment in compliance with laws and regulations, and take encryption and other measures to protect your information security.\nInformation sharing: Unless otherwise required by laws and regulations or with your consent, we will not share your personal information with any third party. However, in order to provide services, we may share some of your information (such as device information, network usage information) with our partners, but we will ensure that this information is fully protected during the sharing process.\nV. Your rights\n\nAccess and correction: You have the right to access and correct your personal information collected by us.\nDeletion: You have the right to request that we delete your personal information, but please note that deleting some information may affect your use of certain features of this App.\nRejection: You have the right to refuse our collection and use of your personal information, but please note that this may result in you being unable to use all the features of this App.\nVI. How we protect your information\n\nWe have taken a series of technical and organizational measures to protect the security of your information, including but not limited to data encryption, access control, security audit, etc. We will regularly review and improve these measures to cope with the ever-changing cybersecurity threats.\n\nVII. Changes and Notifications\n\nIf we make significant changes to this Privacy Policy, we will notify you through in-app notifications, emails, etc. Please check this Privacy Policy regularly to learn about our latest privacy protection measures.\n\nVIII. Note\n\nFinally, please note that you are responsible for the risks of using the network when using this App. We recommend that you remain vigilant when using the network and do not visit potentially risky websites or download software from unknown sources.");
    }
}

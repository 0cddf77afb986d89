/*
 * Stand-in of the Sobot customer-service SDK for this app: the goods card a chat may open with.
 * The app only passes null; no fields are provided.
 */
package com.sobot.chat.api.model;

public class ConsultingContent {
}

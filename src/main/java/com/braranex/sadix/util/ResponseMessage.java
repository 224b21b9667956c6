package com.braranex.sadix.util;

/**
 * Reply of the main server's uploads: Result is "INSERT_OK" on success, Message the server's text,
 * ServerID the id given to a new record, MsgID and Header a message the server attaches.
 */
public class ResponseMessage {
    public String Result;
    public String Message;
    public int ServerID;
    public int MsgID;
    public String Header;
}

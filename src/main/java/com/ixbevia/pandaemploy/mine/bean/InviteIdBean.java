/*
 * Holds a single invitation id, the same field that each interview invitation row carries.
 */
package com.ixbevia.pandaemploy.mine.bean;

public class InviteIdBean {

    public int inviteId;
}

package com.lantavex.transfer.bean;

/**
 * Reply of GET league/player/skill/skilltype/{playercode}: the same shape as the team's skill types.
 */
public class PlayerVideoBean extends VideoTypeBean {
}

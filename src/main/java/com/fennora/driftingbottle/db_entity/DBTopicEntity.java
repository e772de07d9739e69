package com.fennora.driftingbottle.db_entity;

/**
 * The topic of a circle post. The server sends no topic fields and nothing reads them.
 */
public class DBTopicEntity {
}

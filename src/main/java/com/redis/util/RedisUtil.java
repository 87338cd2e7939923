/*
 * Builds one sharded Jedis pool with a single shard when the class loads, from redis.host and
 * redis.port in the classpath resource redis.properties. Every command borrows a connection, hands
 * it to an Executor callback and gives it back; set, del and get are one-line callbacks over
 * execute.
 */
package com.redis.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Properties;

import org.apache.commons.pool2.impl.GenericObjectPoolConfig;

import redis.clients.jedis.JedisShardInfo;
import redis.clients.jedis.ShardedJedis;
import redis.clients.jedis.ShardedJedisPool;

/**
 * <p>
 * redis客户端: 连接池的设置在 redis.properties, 每次调用通过 Executor 执行
 * <p/>
 */
public final class RedisUtil {

	private static final ShardedJedisPool pool = createPool();

	private RedisUtil() {
	}

	private static ShardedJedisPool createPool() {
		Properties properties = new Properties();
		// If the resource is absent the stream is null and properties.load throws
		// NullPointerException, which this catch does not handle.
		try (InputStream in = RedisUtil.class.getResourceAsStream("/redis.properties")) {
			properties.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("cannot read redis.properties", e);
		}
		// Integer.parseInt throws NumberFormatException when redis.port is missing or not a
		// number; the pool uses default pool settings.
		JedisShardInfo shard = new JedisShardInfo(properties.getProperty("redis.host"),
				Integer.parseInt(properties.getProperty("redis.port")));
		return new ShardedJedisPool(new GenericObjectPoolConfig<ShardedJedis>(), Collections.singletonList(shard));
	}

	public static <K> K execute(Executor<K> executor) {
		// try-with-resources closes the ShardedJedis, returning it to the pool even when the
		// callback throws.
		try (ShardedJedis shardedJedis = pool.getResource()) {
			return executor.execute(shardedJedis);
		}
	}

	public static String set(final String key, final String value) {
		return execute(shardedJedis -> shardedJedis.set(key, value));
	}

	public static Long del(final String key) {
		return execute(shardedJedis -> shardedJedis.del(key));
	}

	public static String get(final String key) {
		return execute(shardedJedis -> shardedJedis.get(key));
	}
}

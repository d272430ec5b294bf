/*
 * Turns a list of [from, to] edge pairs into a reverse adjacency map and lists every loop-free
 * path that ends at a chosen node. It walks backwards until it reaches nodes with no incoming
 * edge. refreshCache must run before any query, and after clearCache queries throw
 * IllegalStateException again. The map lives in one volatile field guarded by a read/write lock;
 * each load builds a fresh map and swaps the reference, so a query already walking the old map
 * keeps it. Queries hand the map to a depth-first backtracking search whose optional limit stops
 * it after a given number of paths, each listed from its source to the queried node.
 */
package com.valdanix.cloud.zhsw.jcyj.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 一个支持缓存的节点上游所有路径查找工具类。 它将数据加载与查询逻辑分离，通过缓存避免重复读取数据源。 支持限制返回的路径数量。
 */
public class CachedAllPathsUpstreamUtil {

	/**
	 * 图数据缓存管理器
	 */
	private final GraphCacheManager cacheManager = new GraphCacheManager();

	/**
	 * 刷新缓存。 从外部获取新数据并更新图缓存。
	 *
	 * @param dataLoader
	 *            边数据列表，每项为 [起点, 终点]
	 */
	public void refreshCache(List<String[]> dataLoader) {
		cacheManager.loadAndCache(dataLoader);
	}

	/**
	 * 查找指定节点的所有上游终点溯源路径，并限制结果数量 线程安全，使用读写锁保护缓存。
	 *
	 * @param targetCode
	 *            查询的结束点
	 * @param maxPaths
	 *            返回的最大路径数量。如果小于等于0，则不限制。
	 * @return 所有找到的路径列表，每个路径是一个节点列表。
	 * @throws IllegalStateException
	 *             如果缓存尚未加载时抛出异常
	 */
	public List<List<String>> findAllUpstreamPaths(String targetCode, int maxPaths) throws IllegalStateException {
		if (!cacheManager.isLoaded()) {
			throw new IllegalStateException("图缓存尚未加载，请先调用 refreshCache()。");
		}

		Map<String, List<String>> graph = cacheManager.getCachedGraph();
		// isLoaded and getCachedGraph take the read lock separately, so a clearCache between them
		// can leave null here; this check turns that case into the same kind of exception.
		if (graph == null) {
			throw new IllegalStateException("图缓存为空或在获取时出现问题。");
		}

		System.out.println("[查询] 开始查找 '" + targetCode + "' 的所有上游路径 (限制: " + (maxPaths > 0 ? maxPaths : "无") + ")...");
		long startTime = System.currentTimeMillis();

		// The map passed in is the one shared with every other query, and the search only reads
		// it.
		List<List<String>> results = PathFinderLogic.findAllPaths(graph, targetCode, maxPaths);

		long duration = System.currentTimeMillis() - startTime;
		System.out.println("[查询] 查找完成，耗时: " + duration + " ms, 找到路径数: " + results.size());

		return results;
	}

	/**
	 * 查找指定节点的所有上游终点溯源路径（不限制数量）
	 *
	 * @param targetCode
	 *            查询的结束点
	 * @return 所有找到的路径列表
	 * @throws IllegalStateException
	 *             如果缓存尚未加载时抛出异常
	 */
	public List<List<String>> findAllUpstreamPaths(String targetCode) throws IllegalStateException {
		// -1 falls into the "not positive" case, so no limit applies.
		return findAllUpstreamPaths(targetCode, -1);
	}

	/**
	 * 返回缓存状态信息
	 */
	public String getCacheStatus() {
		if (cacheManager.isLoaded()) {
			return "[状态] 缓存已加载，最后加载时间: " + new Date(cacheManager.getLastLoadTime());
		} else {
			return "[状态] 缓存未加载。";
		}
	}

	/**
	 * 清除缓存
	 */
	public void clearCache() {
		cacheManager.clearCache();
	}

	/**
	 * 路径查找核心逻辑类
	 */
	class PathFinderLogic {
		/**
		 * 查找所有上游路径的入口方法，并支持数量限制
		 * 
		 * @param reverseGraph
		 *            反向图
		 * @param targetCode
		 *            查询的结束点
		 * @param maxPaths
		 *            返回的最大路径数量，小于等于0则不限制
		 * @return 所有找到的路径列表，目标节点不在图中时为空列表
		 */
		public static List<List<String>> findAllPaths(Map<String, List<String>> reverseGraph, String targetCode,
				int maxPaths) {
			List<List<String>> allPathsResult = new ArrayList<>();
			// Every code on either side of any edge is a key, so this only rejects codes absent
			// from all edges; a code that only ever appears as a source gives one path holding
			// just itself.
			if (!reverseGraph.containsKey(targetCode)) {
				return allPathsResult;
			}

			// Example: edges A→B, C→B, B→D give D:[B], B:[A,C], A:[], C:[]. Querying D yields
			// [A,B,D] then [C,B,D]; with maxPaths 1 the first leaf fills the list, true propagates
			// up and only [A,B,D] is returned.
			findAllPathsRecursive(reverseGraph, targetCode, allPathsResult, new ArrayList<>(), new HashSet<>(),
					maxPaths);
			return allPathsResult;
		}

		/**
		 * 递归查找路径的核心方法，并在达到上限时提前停止
		 * 
		 * @param graph
		 *            反向图
		 * @param currentNode
		 *            当前访问的节点
		 * @param allPathsResult
		 *            用于收集路径的结果列表
		 * @param currentPath
		 *            当前从 targetCode 到 currentNode 的路径（逆序收集）
		 * @param visitedInPath
		 *            当前路径中已访问过的节点，用于检测环路
		 * @param maxPaths
		 *            返回的最大路径数量
		 * @return 如果已找到足够数量的路径，返回 true，否则返回 false
		 */
		private static boolean findAllPathsRecursive(Map<String, List<String>> graph, String currentNode,
				List<List<String>> allPathsResult, List<String> currentPath, Set<String> visitedInPath, int maxPaths) {

			// 增加上限判断，如果结果列表已达到上限，则立即停止递归并返回
			if (maxPaths > 0 && allPathsResult.size() >= maxPaths) {
				// Returning before currentPath is touched means no backtracking is owed on this
				// exit.
				return true;
			}

			// A node already on the current path closes a cycle, so that branch adds nothing; for
			// edges A→B and B→A, querying A returns an empty list, and a self-loop [X, X] leaves X
			// with no path.
			if (visitedInPath.contains(currentNode)) {
				return false;
			}

			// Each step adds one stack frame per node on the path, and the number of paths can
			// grow exponentially with branching, so maxPaths is the only bound on the work done.
			currentPath.add(currentNode);
			visitedInPath.add(currentNode);

			List<String> upstreamNodes = graph.getOrDefault(currentNode, Collections.emptyList());
			boolean shouldStop = false;

			// A node without upstream entries is a source, so the path is complete; it was
			// collected target-first and is reversed into source-to-target order.
			if (upstreamNodes.isEmpty()) {
				List<String> fullPath = new ArrayList<>(currentPath);
				Collections.reverse(fullPath);
				allPathsResult.add(fullPath);

				// 在添加路径后再次检查上限，如果达到则通知上层停止
				if (maxPaths > 0 && allPathsResult.size() >= maxPaths) {
					shouldStop = true;
				}
			} else {
				for (String upstreamNode : upstreamNodes) {
					if (findAllPathsRecursive(graph, upstreamNode, allPathsResult, currentPath, visitedInPath,
							maxPaths)) {
						shouldStop = true; // 子节点递归返回 true，说明已满，当前层也应停止
						break;
					}
				}
			}

			// 回溯：必须执行，以保证路径的正确性
			currentPath.remove(currentPath.size() - 1);
			// Removing the node lets it appear again on another branch, so in a diamond A→B, A→C,
			// B→D, C→D both [A,B,D] and [A,C,D] are found.
			visitedInPath.remove(currentNode);

			return shouldStop;
		}
	}

	/**
	 * 图数据缓存管理器
	 */
	class GraphCacheManager {

		/**
		 * 缓存的图数据
		 */
		private volatile Map<String, List<String>> cachedReverseGraph = null;

		/**
		 * 读写锁，保证线程安全
		 */
		private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

		/**
		 * 最后加载时间
		 */
		private volatile long lastLoadTime = 0;

		/**
		 * 加载并缓存图数据
		 *
		 * @param dataLoader
		 *            边数据列表，每项为 [起点, 终点]
		 */
		public void loadAndCache(List<String[]> dataLoader) {
			lock.writeLock().lock();
			try {
				System.out.println("[缓存] 开始加载并构建图...");
				long startTime = System.currentTimeMillis();

				List<String[]> rawData = dataLoader;
				Map<String, List<String>> newGraph = new HashMap<>();

				// A null list or a pair with fewer than two elements throws here; the write lock
				// is still released in finally, and the previous map stays cached because the new
				// one is assigned only after the loop.
				for (String[] pair : rawData) {
					String startCode = pair[0];
					String endCode = pair[1];
					// Each edge adds its source to the target's upstream list; a duplicated pair
					// adds the same source twice and so produces duplicate paths.
					newGraph.computeIfAbsent(endCode, k -> new ArrayList<>()).add(startCode);
					// Registering sources with an empty list makes them recognizable as path ends
					// and accepted as query targets.
					newGraph.putIfAbsent(startCode, new ArrayList<>());
				}

				// 原子性地更新缓存
				cachedReverseGraph = newGraph;
				lastLoadTime = System.currentTimeMillis();

				long duration = System.currentTimeMillis() - startTime;
				System.out.println("[缓存] 图构建完成，耗时: " + duration + " ms, 节点数: " + newGraph.size());

			} finally {
				lock.writeLock().unlock();
			}
		}

		/**
		 * 获取缓存的图数据（只读）
		 * 
		 * @return 缓存的图数据
		 */
		public Map<String, List<String>> getCachedGraph() {
			lock.readLock().lock();
			try {
				return cachedReverseGraph;
			} finally {
				lock.readLock().unlock();
			}
		}

		/**
		 * 获取最后加载时间
		 * 
		 * @return 最后加载时间
		 */
		public long getLastLoadTime() {
			lock.readLock().lock();
			try {
				return lastLoadTime;
			} finally {
				lock.readLock().unlock();
			}
		}

		/**
		 * 缓存是否已加载
		 * 
		 * @return 缓存是否已加载
		 */
		public boolean isLoaded() {
			lock.readLock().lock();
			try {
				return cachedReverseGraph != null;
			} finally {
				lock.readLock().unlock();
			}
		}

		/**
		 * 清除缓存
		 */
		public void clearCache() {
			lock.writeLock().lock();
			try {
				cachedReverseGraph = null;
				lastLoadTime = 0;
				System.out.println("[缓存] 已清除。");
			} finally {
				lock.writeLock().unlock();
			}
		}
	}

}

/*
 * Models a tree node that mirrors id into key and value and name into title, and builds trees from
 * flat node lists. getSimpleTree first hangs each listed node under a synthetic root or under its
 * listed parent by id. A breadth-first pass from that root then sets isLeaf, derives levels from
 * parents and sorts children by orderIndex. listToTree instead builds recursively from nodes whose
 * parentId is "0" and returns them without a synthetic root. Both approaches mutate the nodes
 * passed in rather than copying them.
 */
package com.valdanix.cloud.zhsw.jcss.Industrycode;

import cn.hutool.core.collection.CollUtil;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

/**
 * 简易树形节点信息
 */
@Getter
@Setter
public class SimpleTree {

    // 根节点信息
    public static final String ROOT_ID = "-1";
    public static final String ROOT_NAME = "根节点";
    public static final Integer ROOT_LEVEL = 0;


    @ApiModelProperty(value = "节点id，需要保证唯一")
    private String id;

    @ApiModelProperty(value = "节点key，需要保证唯一，一般等于id，antd treeNode有用")
    private String key;

    @ApiModelProperty(value = "节点value，需要保证唯一，一般等于id，antd treeNode有用")
    private String value;

    @ApiModelProperty(value = "节点名称")
    private String name;

    @ApiModelProperty(value = "节点名称，一般等于title，antd treeNode有用")
    private String title;

    @ApiModelProperty(value = "父节点id")
    private String parentId;

    @ApiModelProperty(value = "节点层级，根节点=0")
    private Integer level;

    @ApiModelProperty(value = "是否是叶子节点")
    private Integer isLeaf;

    @ApiModelProperty(value = "排序号，越小的排在前面")
    private Integer orderIndex;

    /**
     * Starts as an empty list, so tree builders can append without a null check.
     */
    @ApiModelProperty(value = "子节点")
    private List<SimpleTree> children = Lists.newArrayList();

    @ApiModelProperty(value = "树节点是否禁用")
    private Boolean disabled;

    @ApiModelProperty(value = "树节点是否可选")
    private Boolean selectable;

    @ApiModelProperty(value = "存储个性化信息")
    private Object attributes;

    public SimpleTree() {
    }

    /**
     * Key and value copy id, title copies name, and the node starts enabled and selectable.
     */
    public SimpleTree(String id, String name, String parentId) {
        this.id = id;
        this.key = id;
        this.value = id;
        this.name = name;
        this.title = name;
        this.parentId = parentId;
        this.disabled = false;
        this.selectable = true;
    }

    public SimpleTree(String id, String name, String parentId, Integer orderIndex, Object attributes) {
        this(id, name, parentId);
        this.orderIndex = orderIndex;
        this.attributes = attributes;
    }

    /**
     * 设置根简易树节点
     */
    public static SimpleTree getRootTree() {
        SimpleTree tree = new SimpleTree();
        tree.setId(ROOT_ID);
        tree.setParentId("");
        tree.setName(ROOT_NAME);
        tree.setLevel(ROOT_LEVEL);
        return tree;
    }

    /**
     * Key, value and title stay null here, as do disabled and selectable, because the no-arg
     * constructor is used.
     */
    public static SimpleTree getRootTree(String rootId, String rootName, Integer rootLevel) {
        SimpleTree tree = new SimpleTree();
        tree.setId(rootId);
        tree.setParentId("");
        tree.setName(rootName);
        tree.setLevel(rootLevel);
        return tree;
    }

    public static SimpleTree getSimpleTree(List<? extends SimpleTree> list, String rootId, String rootName, Integer rootLevel) {

        // An empty or null list yields a childless root with its level, not null.
        if (CollUtil.isEmpty(list)) {
            return getRootTree(rootId, rootName, rootLevel);
        }

        // 首先设置好根节点的信息
        SimpleTree rootTree = getRootTree(rootId, rootName, rootLevel);

        // 存储节点信息
        Map<String, SimpleTree> map = list.stream().collect(Collectors.toMap(SimpleTree::getId, Function.identity()));

        // 层序遍历,遍历到末层，设置节点层级信息
        Queue<SimpleTree> queue = new LinkedList<>();

        // 遍历所有节点数据，挂到根节点或父节点下
        for (SimpleTree node : list) {
            // 指向根节点
            if (rootId.equals(node.getParentId())) {
                // Node ids must be unique, because Collectors.toMap throws IllegalStateException
                // on a duplicate key.
                node.setParentId(rootId);

                // 设置节点层级值
                node.setLevel(rootTree.getLevel() + 1);
                // A node is attached only if its parentId is rootId or the id of another listed
                // node. A node with any other parentId is attached to nothing, so it never enters
                // the result or the breadth-first pass.
                rootTree.getChildren().add(node);
            }

            // 构造简易树形结构数据
            SimpleTree pNode = map.get(node.getParentId());
            if (pNode != null) {
                pNode.getChildren().add(node);
            }
        }

        // Breadth-first order handles every parent before its children, so a parent's level is
        // already set when a child adds one to it. Nodes not reachable from the root keep whatever
        // level and isLeaf they had.
        queue.offer(rootTree);

        while (!queue.isEmpty()) {
            SimpleTree node = queue.poll();

            if (node.getChildren().isEmpty()) {
                node.setIsLeaf(1);
            } else {
                node.setIsLeaf(0);
            }

            // 查找父节点
            SimpleTree pNode = map.get(node.getParentId());

            // 设置节点层级值
            if (pNode != null) {
                // The root's direct children have no entry in the map for their parent, so they
                // keep the level set above. For example, with rootLevel 0 a child is 1 and its
                // child is 2.
                node.setLevel(pNode.getLevel() + 1);
            }

            // 添加子节点到队列中，继续循环
            if (CollUtil.isNotEmpty(node.getChildren())) {
                for (SimpleTree child : node.getChildren()) {
                    // Children are queued before sorting, so the sort changes only the returned
                    // child order, not the visit order.
                    queue.offer(child);
                }

                // 子节点排序，无排序号的排在最后
                node.getChildren()
                        .sort(Comparator.comparing(SimpleTree::getOrderIndex, Comparator.nullsLast(Comparator.naturalOrder())));
            }


        }


        return rootTree;
    }


    public static SimpleTree getSimpleTree(List<? extends SimpleTree> list, String rootId, String rootName) {
        return getSimpleTree(list, rootId, rootName, ROOT_LEVEL);
    }

    /**
     * Uses root id "-1", the root name constant and level 0.
     */
    public static SimpleTree getSimpleTree(List<? extends SimpleTree> list) {
        return getSimpleTree(list, ROOT_ID, ROOT_NAME);
    }


    /**
     * 洗数据
     */
    public static List<SimpleTree> listToTree(List<SimpleTree> list) {
        List<SimpleTree> treeList = new ArrayList<>();
        for (SimpleTree tree : list) {
            // Here the top level is marked by parentId "0", not ROOT_ID, and no level or isLeaf
            // values are set.
            if ("0".equals(tree.getParentId())) {
                treeList.add(findChildren(tree, list));
            }
        }
        return treeList;
    }

    /**
     * Scans the whole list for nodes whose parentId equals this id and recursively fills their
     * subtrees before appending them. Every listed node therefore needs a non-null parentId, and
     * existing children are kept and appended to.
     */
    public static SimpleTree findChildren(SimpleTree tree, List<SimpleTree> list) {
        for (SimpleTree node : list) {
            if (node.getParentId().equals(tree.getId())) {
                if (tree.getChildren() == null) {
                    tree.setChildren(new ArrayList<>());
                }
                tree.getChildren().add(findChildren(node, list));
            }
        }

        return tree;
    }

}

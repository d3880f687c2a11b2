/*
 * Walks a directory tree, picks files by suffix, reads marker comment lines from each for a title
 * and description, and writes a Markdown index of links. generate settles the directory and suffix
 * defaults. processDirectory collects one ExportInfo for each file that has a title.
 * generateMarkdown then writes that list to 00.ITEMLIST.md in the same directory.
 */
package com.zaldera.Xtools;

import com.zaldera.data.ArrayHelper;
import com.zaldera.data.StringHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.jetbrains.annotations.Nullable;
import org.jspecify.annotations.NonNull;

/**
 * <p>★★★★★ 为整个目录生成目录md文件.
 * <p>如果没有提供后缀名, 将默认处理[".java", ".tsx", ".js"]
 */
public class ItemListGenerator {
    /**
     * 默认处理当前项目路径.
     */
    public static void generate() {
        // An empty path resolves to the working directory once it is made absolute below.
        generate("");
    }

    /**
     * <p>指定一个路径, 以及需要处理的后缀名
     *
     * @param targetDir           待处理的目录路径
     * @param suffixes            后缀名, 以英文点号开头. ".java",".kt",".tsx"
     */
    public static void generate(String targetDir, String... suffixes) {
        if (ArrayHelper.isEmpty(suffixes)) {
            suffixes = new String[]{".java", ".tsx", ".js"};
        }
        // Matching is a case-sensitive endsWith on the whole path, so ".js" picks up neither
        // "a.json" nor "A.JS".
        List<String> needDealExtensions = Arrays.stream(suffixes).toList();

        // ★★★★★ 获取指定目录路径, 默认取当前目录.
        if (StringHelper.isBlank(targetDir)) {
            targetDir = "";
        }
        // Making the path absolute keeps every walked path absolute, which the relativize call in
        // generateMarkdown relies on.
        Path targetDirPath = Paths.get(targetDir).toAbsolutePath();
        System.out.printf("当前正在处理的目录：%s%n", targetDirPath);

        // Errors are printed, not rethrown, and the completion message in finally prints even
        // after a failure.
        try {
            processDirectory(targetDirPath, needDealExtensions);
        } catch (Exception e) {
            System.err.println(MessageFormat.format("处理失败：{0}", e.getMessage()));
            e.printStackTrace();
        } finally {
            System.out.println("✅✅✅ 处理完成，程序退出.");
        }
    }

    // ★★★★★ 开始搜索所有目录和指定文件, 并解析要导出的注释信息
    private static void processDirectory(Path targetDir, List<String> needDealExtensions) throws IOException {
        // ★ 0.校验输入的路径是目录, 若不是目录, 终止方法.
        if (!Files.isDirectory(targetDir)) {
            System.out.println("❌这是非目录：" + targetDir);
            return;
        }

        // ★ 1.创建集合用于存放解析注释的结构.
        List<ExportInfo> items = new ArrayList<>();

        // ★ 2.walk递归遍历所有路径.
        try (Stream<Path> stream = Files.walk(targetDir)) {
            // Files.walk also yields the root and every subdirectory, and the regular-file check
            // drops them.
            stream.filter(path -> {
                        if (!Files.isRegularFile(path)) {
                            return false;
                        }
                        return needDealExtensions.stream()
                                .anyMatch(ext -> path.toString().endsWith(ext));
                    })
                    .forEach(file -> {
                        // Files without a title line give null and stay out of the index.
                        ExportInfo item = parseExportInfo(file);
                        if (item != null) {
                            items.add(item);
                        }
                    });
        }

        // ★ 3.生成Markdown文件
        generateMarkdown(targetDir, items);
    }

    // ★★★★★ 解析要导出的注释信息
    @Nullable
    private static ExportInfo parseExportInfo(Path file) {
        Pattern titlePattern = Pattern.compile("//\\s\\|:TITLE:{7}\\|\\s*(.+)");  // 匹配 TITLE 行
        Pattern descriptionBasicPattern = Pattern.compile("//\\s\\|:DESCRIPTION:\\|\\s*(.+)");  // 匹配 DESCRIPTION 行
        Pattern descriptionAddonPattern = Pattern.compile("//\\s\\|\\s{13}\\|\\s*(.+)");  // 匹配 DESCRIPTION 行后的附加信息
        // title stays null unless a TITLE line is found, and a later TITLE line overwrites an
        // earlier one.
        String title = null;

        StringBuilder desc = new StringBuilder("(未提供描述)");

        try (BufferedReader reader = Files.newBufferedReader(file)) {
            String line;
            boolean isInDescriptionBlock = false;  // 标记是否在 DESCRIPTION 行的下方持续寻找描述
            while ((line = reader.readLine()) != null) {
                Matcher tm = titlePattern.matcher(line);
                if (tm.find()) {
                    title = tm.group(1).trim();
                    continue;
                }

                Matcher dbm = descriptionBasicPattern.matcher(line);
                if (dbm.find()) {
                    desc = new StringBuilder(dbm.group(1).trim());
                    isInDescriptionBlock = true;  // 标记进入 DESCRIPTION 块
                    continue;
                }

                Matcher dam = descriptionAddonPattern.matcher(line);
                // Continuation lines count only while the block is open and are appended with no
                // separator, so "Reads files." then "Writes index." become "Reads files.Writes
                // index.".
                if (dam.find() && isInDescriptionBlock) {
                    desc.append(dam.group(1).trim());
                    continue;
                }

                // Any other line closes the block, but a TITLE line does not, since it continues
                // before reaching this check.
                if (isInDescriptionBlock) {
                    isInDescriptionBlock = false;
                }
            }
        } catch (IOException e) {
            // A read error, such as bytes that are not valid UTF-8, ends parsing, yet a title read
            // before it still yields an entry.
            System.err.println("读取失败：" + file + e.getMessage());
        }

        return title == null ? null : new ExportInfo(file.toString(), title, desc.toString());
    }

    // ★★★★★ 根据已经解析的注释信息, 生成Markdown文件
    private static void generateMarkdown(Path targetDir, @NonNull List<ExportInfo> exportInfos) throws IOException {
        // With nothing collected no file is written, so an existing index is left unchanged.
        if (exportInfos.isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder("# 目录\n\n");
        sb.append("本目录包含的文件总数为：")
                .append(exportInfos.size())
                .append(System.lineSeparator());

        exportInfos.forEach(item -> {
            // Both paths are absolute, so with root /p the file /p/src/A.java gives src/A.java,
            // and Windows backslashes become slashes for Markdown links.
            String relative = targetDir.relativize(Paths.get(item.filePath))
                    .toString().replace('\\', '/');
            sb.append("- [%s](%s) - %s%n"
                    .formatted(item.title, relative, item.description));
        });

        Path out = targetDir.resolve("00.ITEMLIST.md");
        Files.writeString(out,
                sb.toString(),
                StandardOpenOption.CREATE,
                StandardOpenOption.TRUNCATE_EXISTING);
        System.out.println("已生成文件：" + out.toAbsolutePath());
    }

    /**
     * Holds the absolute file path as a string plus the parsed title and description.
     */
    private record ExportInfo(String filePath, String title, String description) {
    }
}

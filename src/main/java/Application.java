/*
 * Asks on the console for a folder, makes sure log.txt exists in it, counts down three seconds,
 * then fills that file with an endless stream of sample log lines stamped with random times.
 */
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Random;
import java.util.Scanner;

public class Application {
    public static void main(String[] args) throws InterruptedException {
        Scanner scanner = new Scanner(System.in);
        System.out.println("введи путь папки по типу - C:\\Users\\user\\Desktop\\SRUN\\src");
        String PATH = scanner.nextLine();
        System.out.println("в ней заспавнится файл log.txt");
        Thread.sleep(1000);
        try {
            // If log.txt already exists, createNewFile returns false and the file is left as is.
            File f = new File(PATH, "log.txt");
            f.createNewFile();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        for (int i = 3; i >= 1; i--){
            System.out.println("начинаю сраться через " + i + " сек");
            Thread.sleep(1000);
        }
        System.out.println("наваливаю басс");

        // Without the append flag, FileWriter truncates log.txt. The loop never exits, so only an
        // IOException or stopping the process ends it.
        try(FileWriter fileWriter = new FileWriter(new File(PATH, "log.txt"))) {
            Random random = new Random();

            while (true) {
                // Hours come out as 0–23 and minutes as 0–58, unpadded; for example "7:5 - ...".
                fileWriter.write(random.nextInt(24) + ":"  + random.nextInt(59) + " - Log shit example\n");
                // The writer is never closed in normal flow, so each line is flushed to reach the
                // file right away.
                fileWriter.flush();
                Thread.sleep(10);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
